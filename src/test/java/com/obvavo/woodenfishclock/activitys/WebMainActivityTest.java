/*
 * Robolectric test of the web page screen. It builds the activity from an intent carrying
 * target_url and target_title and checks the load, the title, JavaScript and the status bar
 * colour. Because Robolectric's WebView loads nothing, it drives the registered WebViewClient and
 * WebChromeClient by hand to check the progress bar, then pushes history entries to check the back
 * handling. Without extras nothing is loaded.
 */
package com.obvavo.woodenfishclock.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebMainActivityTest {

    @Test
    public void loadsTheUrlUnderItsTitleWithProgressAndBackWalksTheHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebMainActivity.class)
                .putExtra("target_url", "https://docs.example/a.html").putExtra("target_title", "标题");
        WebMainActivity activity = Robolectric.buildActivity(WebMainActivity.class, intent).setup().get();
        WebView webView = activity.getBinding().webView;
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("https://docs.example/a.html", shadow.getLastLoadedUrl());
        assertEquals("标题", activity.getBinding().titleLayout.titleText.getText().toString());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());

        // The page-start callback shows the bar, progress changes set its value, and the
        // page-finish callback hides it.
        shadow.getWebViewClient().onPageStarted(webView, "https://docs.example/a.html", null);
        assertEquals(View.VISIBLE, activity.getBinding().progressBar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, activity.getBinding().progressBar.getProgress());
        shadow.getWebViewClient().onPageFinished(webView, "https://docs.example/a.html");
        assertEquals(View.GONE, activity.getBinding().progressBar.getVisibility());

        // With two history entries, the first back press walks back and keeps the activity. The
        // second finds no earlier page, so the activity finishes.
        shadow.pushEntryToHistory("https://docs.example/a.html");
        shadow.pushEntryToHistory("https://docs.example/b.html");
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAUrlThePageStaysBlankAndTheTitleBarCloses() {
        WebMainActivity activity = Robolectric.buildActivity(WebMainActivity.class).setup().get();
        // No target_url extra means loadUrl is never called, so the last loaded URL stays null.
        assertNull(shadowOf(activity.getBinding().webView).getLastLoadedUrl());
        activity.getBinding().titleLayout.backImage.performClick();
        assertTrue(activity.isFinishing());
    }
}
