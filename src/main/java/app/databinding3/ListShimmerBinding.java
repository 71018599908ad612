/*
 * Binds a layout that has no bound values. invalidateAll and hasPendingBindings share one dirty
 * bit, and a rebind only clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

public final class ListShimmerBinding extends EmptyStateBinding {

    public static final SparseIntArray SHIMMER_IDS;

    static {
        SHIMMER_IDS = new SparseIntArray();
        SHIMMER_IDS.put(2131364221, 1);
    }

    public long dirtyFlags;

    public ListShimmerBinding(int localFieldCount, View _root, Object _bindingComponent) {
        super(localFieldCount, _root, _bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is touched; the pass only resets the flags, so hasPendingBindings stays false
        // until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
