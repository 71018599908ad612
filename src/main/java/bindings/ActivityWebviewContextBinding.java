package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The binding that the webviews mapper builds for activity_webview_context: a web view under a
 * progress bar. It has no variables, so a rebind has nothing to set.
 */
public class ActivityWebviewContextBinding extends ViewDataBinding {
    // Both views carry a binding_N tag, so no view is looked up by id.
    public static final SparseIntArray viewsWithIds = null;
    public final WebView webView;
    public final LinearProgressIndicator progressBar;
    public final View boundView;
    public long dirtyFlags = -1L;

    public ActivityWebviewContextBinding(View root, WebView webView, Object bindingComponent,
            LinearProgressIndicator progressBar) {
        super(0, root, bindingComponent);
        this.webView = webView;
        this.progressBar = progressBar;
        this.boundView = progressBar;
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
