package bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of fragment_webview_context, a web view in a frame; it maps its own views. It has no
 * variables, so a rebind has nothing to set.
 */
public class FragmentWebviewContextBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final WebView webView;
    public long dirtyFlags = -1L;

    public FragmentWebviewContextBinding(View root) {
        this(root, ViewDataBinding.p(root, 2, null, null));
    }

    private FragmentWebviewContextBinding(View root, Object[] views) {
        super(0, root, null);
        this.rootLayout = (FrameLayout) views[0];
        this.webView = (WebView) views[1];
        rootLayout.setTag(null);
        webView.setTag(null);
        v(root);
        n();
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
