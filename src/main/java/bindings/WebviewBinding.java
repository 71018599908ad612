package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * The binding that the webviews mapper builds for webview: one web view. It has no variables, so a
 * rebind has nothing to set.
 */
public class WebviewBinding extends ViewDataBinding {
    // The web view carries a binding_N tag, so no view is looked up by id.
    public static final SparseIntArray viewsWithIds = null;
    public final WebView webView;
    public long dirtyFlags = -1L;

    public WebviewBinding(Object bindingComponent, View root, WebView webView) {
        super(0, root, bindingComponent);
        this.webView = webView;
    }

    @Override
    public void n() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
