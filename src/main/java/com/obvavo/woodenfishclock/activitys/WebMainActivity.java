/*
 * Hosts a WebView that loads a URL and shows a title, both passed as intent extras, with a
 * progress bar tied to page loading. Navigator.start builds the intent with the target_url and
 * target_title keys that initViews reads back. The WebViewClient shows the bar when a page starts
 * and hides it when the page finishes, while the WebChromeClient updates its value. Back presses
 * step through the WebView history before the activity closes.
 */
package com.obvavo.woodenfishclock.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.App;

import app.woodenfish.base.BaseBindingActivity;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.obvavo.woodenfishclock.R;

import app.databinding.WebViewActivityBinding;

import app.ui.listeners.WebFinishClickListener;

import viewmodel.BaseViewModel;

public final class WebMainActivity extends BaseBindingActivity<WebViewActivityBinding, BaseViewModel<App>> {


    @Override
    public final int getLayoutId() {
        return R.layout.activity_web_main;
    }

    /**
     * Null when the extra is absent, in which case initViews skips loading.
     */
    public String targetUrl;
    public String targetTitle;

    @Override
    public final void initViews() {
        // Any exception during setup is caught and dropped, so a failure leaves the screen partly
        // set up instead of crashing.
        try {
            if (this.getIntent() != null) {
                this.targetUrl = this.getIntent().getStringExtra("target_url");
                targetTitle = this.getIntent().getStringExtra("target_title");
            }

            this.getBinding().titleLayout.backImage.setOnClickListener(new WebFinishClickListener(this, 0));
            this.getBinding().titleLayout.titleText.setText(targetTitle);
            WebSettings wSet = this.getBinding().webView.getSettings();
            //启用JavaScript
            wSet.setJavaScriptEnabled(true);
            // Together with the wide viewport, overview mode zooms out so the page width fits the
            // screen.
            wSet.setLoadWithOverviewMode(true);
            //将图片调整到适合webView大小
            wSet.setUseWideViewPort(true);

            // Visibility is toggled per page, so the bar reappears for each new page loaded inside
            // the view.
            this.getBinding().webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    WebMainActivity.this.getBinding().progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                    super.onPageStarted(view, url, bitmap);
                    WebMainActivity.this.getBinding().progressBar.setVisibility(View.VISIBLE);
                }
            });
            getBinding().webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                    // WebChromeClient reports progress from 0 to 100, which feeds the bar
                    // directly.
                    WebMainActivity.this.getBinding().progressBar.setProgress(progress);

                }
            });

            // A null URL, e.g. when the activity is started without Navigator, leaves the WebView
            // empty.
            if (targetUrl != null) {
                WebView webView = getBinding().webView;
                if (webView != null)
                    webView.loadUrl(targetUrl);

            }
        } catch (Exception e) {
        }
    }


    @Override
    public final void setupImmersionBar() {
        // Transparent status bar with dark icons; fitsSystemWindows false lets the content draw
        // under the status bar.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        int color = ContextCompat.getColor(this, R.color.transparent);
        immersionBar.statusBarColorInt(color);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public final void onBackPressed() {
        // Each press goes back one page, and the activity closes only when no history remains.
        if (getBinding().webView.canGoBack()) {
            getBinding().webView.goBack(); //goBack()表示返回浏览器的上一页面
        } else {
            super.onBackPressed();
        }
    }

    public static final Navigator NAVIGATOR = new Navigator();


    public static final class Navigator {
        /**
         * The extra keys must match those read in initViews. Starting from a non-Activity context
         * would need FLAG_ACTIVITY_NEW_TASK, which this method does not add.
         */
        public final void start(Context context, String targetUrl, String targetTitle) {
            Intent intent = new Intent(context, WebMainActivity.class);
            intent.putExtra("target_url", targetUrl);
            intent.putExtra("target_title", targetTitle);
            context.startActivity(intent);
        }
    }

}
