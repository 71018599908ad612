/*
 * Concrete RecyclerView binding that forwards the list to the superclass and keeps one dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero after construction; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        // Maps one key to the value 1, stored once when the class loads.
        sViewsWithIds.put(2131364641, 1);
    }

    public RecyclerBindingImpl(final DataBindingComponent component, final View root, final RecyclerView recyclerView) {
        super(component, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
