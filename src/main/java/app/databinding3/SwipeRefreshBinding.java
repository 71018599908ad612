/*
 * Binds a FrameLayout root that holds a SwipeRefreshLayout and a RecyclerView, with no bound
 * variables. The constructor reads three view slots from the root, clears the root's tag, attaches
 * itself and marks itself dirty; after that executeBindings only clears the flag and change
 * callbacks are ignored.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding2.BaseBinding;

public final class SwipeRefreshBinding extends BaseBinding {

    /**
     * Maps one id to slot 1, cast as the SwipeRefreshLayout, and another to slot 2, the
     * RecyclerView; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        idToIndex.put(2131364981, 1);
        idToIndex.put(2131363013, 2);
    }

    public SwipeRefreshBinding(final View rootView) {
        // Zero observable local fields and no binding component.
        super(0, rootView, null);

        final Object[] bindings = ViewDataBinding.p(rootView, 3, null, SwipeRefreshBinding.idToIndex);
        final RecyclerView recyclerView = (RecyclerView) bindings[2];
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(rootView);
        // Sets the flag and requests a rebind, so hasPendingBindings is true until the first pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Returns false for every slot since nothing is observed.
        return false;
    }
}
