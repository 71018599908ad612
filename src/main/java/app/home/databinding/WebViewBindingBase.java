/*
 * Abstract binding base for a screen with a WebToolbar, a ProgressBar and a WebView. It exposes
 * them as final fields assigned once and passes 1 as the first ViewDataBinding constructor
 * argument. WebViewToolbarBinding extends it.
 */
package app.home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import view.WebToolbar;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final WebToolbar toolbar;
    public final ProgressBar progress;
    public final WebView webView;

    public WebViewBindingBase(DataBindingComponent object, View view, WebToolbar webToolbar, ProgressBar progressBar, WebView webView) {
        super(1, view, object);
        this.toolbar  = webToolbar;
        this.progress = progressBar;
        this.webView  = webView;
    }

}
