/*
 * Concrete binding for the web view screen. It keeps its own dirty bits and forwards each
 * lifecycle step to the toolbar binding. f clears both, l reports dirty if either side is, n marks
 * both, and u passes the lifecycle owner down. Field changes affect the bits only through q, which
 * reacts to one field id.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.p_2;
import androidx.lifecycle.x_2;

import view.WebToolbar;

public final class WebViewToolbarBinding extends WebViewBindingBase {

    public static final p_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sIncludes = new p_2(4);
        sIncludes.d(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{2131559084});

        // Maps two view ids to slots 2 and 3, after slot 1, which the include entry above uses.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364222, 2);
        sViewsWithIds.put(2131365413, 3);

    }


    /**
     * The local flags are reset under the lock first; toolbar.g() is called afterwards, outside
     * it.
     */
    @Override public final void f() {
        WebViewToolbarBinding this_ = this;
        synchronized (this_) {
            this_.dirtyFlags = 0L;
        }
        WebToolbar toolbarLayoutBinding = this.toolbar;
        toolbarLayoutBinding.g();
    }

    /**
     * Returns true as soon as its own bits are nonzero. The toolbar's l() is consulted only when
     * they are zero.
     */
    @Override public final boolean l() {
        WebViewToolbarBinding this_ = this;
        synchronized (this_) {
            long l2 = this_.dirtyFlags;
            if (l2 != 0) {
                return true;
            }
        }
        WebToolbar bind = this_.toolbar;
        if (bind.l()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 2, not an OR, then calls toolbar.n() and finally s(), in that
     * order.
     */
    @Override public final void n() {
        WebViewToolbarBinding this_ = this;
        synchronized (this_) {
            this_.dirtyFlags = 2L;
        }
        WebToolbar toolbarLayoutBinding =
        this.toolbar;
        toolbarLayoutBinding.n();
        s();
    }

    /**
     * Only the pair fieldId 0 and fieldType 0 sets bit 1 and returns true. For example, after n()
     * sets 2, q(0, 0, toolbar) leaves 3. Any other pair returns false and leaves the bits as they
     * were.
     */
    @Override public final boolean q(int fieldId, int fieldType, Object object) {

        boolean result = false;
        if (fieldId != 0) {
            return false;
        }
        // For fieldId 0 the object must be a WebToolbar, or this cast throws ClassCastException
        // before fieldType is checked.
        WebToolbar toolbarBinding = (WebToolbar) object;
        if (fieldType == 0) {
            WebViewToolbarBinding this_ = this;
            synchronized (this_) {
                this_.dirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }

    /**
     * The parent is updated before the toolbar, so both share the same lifecycle owner.
     */
    @Override public final void u(x_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        WebToolbar toolbarLayoutBinding = this.toolbar;
        toolbarLayoutBinding.u( lifecycleOwner);
    }

    public WebViewToolbarBinding(DataBindingComponent object, View view, WebToolbar webToolbar, ProgressBar progressBar, WebView webView) {
        super(object, view, webToolbar, progressBar, webView);

    }
}
