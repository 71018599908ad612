/*
 * Data binding for a layout with one recorded view id, R.id.layout, and no handling in q. Its
 * dirty state is a single long: n marks it dirty and then calls s, f clears it, and l reports
 * whether it is set.
 */
package app.ui.binding;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.ItemBackgroundLayoutBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class AltRootBindingImpl extends ItemBackgroundLayoutBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Read and written only inside blocks synchronized on this instance.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout, 1);
    }

    public AltRootBindingImpl(androidx.databinding.DataBindingComponent e_2Var, View view, GarbebexConstraintLayout garbebexConstraintLayout) {
        super(e_2Var, view, garbebexConstraintLayout);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // The flag is set under the lock, but s() is called only after the lock is released.
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }
}
