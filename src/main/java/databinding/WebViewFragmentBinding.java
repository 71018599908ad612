package databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the web page screen (web_view_fragment): the WebView, the page-loading flag it shows a
 * progress for, and whether the toolbar is shown.
 */
public abstract class WebViewFragmentBinding extends ViewDataBinding {
    public final WebView webView;
    protected ObservableBoolean mIsLoading;
    protected Boolean mLoading;

    protected WebViewFragmentBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(localFieldCount, root, bindingComponent);
        this.webView = webView;
    }

    public ObservableBoolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsLoading(ObservableBoolean isLoading);

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setLoading(Boolean loading);
}
