/*
 * Concrete WebProgressBinding built from a root view alone: it gets a three-slot array from
 * ViewDataBinding.p, takes the WebView and progress bar from slots 1 and 2 and the FrameLayout
 * container from slot 0, then tags the root and marks itself dirty. The dirty flag under the
 * instance lock is its only state, and executeBindings just clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class WebProgressBindingImpl extends WebProgressBinding  {

    /**
     * The values 1 and 2 are the slots the private constructor reads for the WebView and the
     * progress bar; slot 0, the container, has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365413, 1);
        sViewsWithIds.put(2131364221, 2);
    }

    public final FrameLayout container;

    /**
     * Starts at -1, then the constructor's invalidateAll sets it to 1; any nonzero value means
     * pending.
     */
    public long mDirtyFlags = -1L;
    public WebProgressBindingImpl(View _root) {
        this(_root, ViewDataBinding.p(_root, 3, null, sViewsWithIds));
    }

    // Receives the views looked up from the root so they can be passed to the base constructor.
    private WebProgressBindingImpl(View _root, Object[] bindings) {
        // The null component goes in the third position, matching the base's parameter order.
        super(_root, (WebView) bindings[1], null, (LinearProgressIndicator) bindings[2]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
