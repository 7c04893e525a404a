/*
 * Abstract binding for the web view screen that holds a progress bar, a web view and the nested
 * TitleLayoutBlackBinding of the included title layout. WebViewActivityBindingImpl forwards
 * invalidation, pending checks, execution and the lifecycle owner to that nested binding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final TitleLayoutBlackBinding titleLayout;
    @NonNull
    public final android.webkit.WebView webView;
    public WebViewActivityBinding(Object _bindingComponent, View _root, ProgressBar progressBar
        , TitleLayoutBlackBinding titleLayout, WebView webView
        ) {
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

}
