/*
 * Concrete RecyclerViewBinding2 that passes its RecyclerView straight to the superclass and binds
 * no variables. Its dirty word is set to 0x1 by n before s is called, read by l, and cleared by f,
 * which updates nothing.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding6 extends RecyclerViewBinding2 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // One view id mapped to slot 1.
        sViewsWithIds.put(2131362006, 1);
    }

    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No observable slot is used, so every change notice returns false.
        return false;
    }

    public RecyclerListBinding6(DataBindingComponent bindingComponent, View root, RecyclerView listView) {
        super(bindingComponent, root, listView);
    }
}
