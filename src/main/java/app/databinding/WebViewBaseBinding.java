/*
 * Base binding holding a WebView and a second view; the final fields are declared after the
 * constructor but are still assigned exactly once in it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public WebViewBaseBinding(Object obj, View view, WebView webView, View view2) {
        super(obj, view, 0);
        this.webView = webView;
        this.contentView = view2;
    }

    @NonNull
    public final WebView webView;

    @NonNull
    public final View contentView;
}
