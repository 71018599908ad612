/*
 * Data binding class for a layout whose only recorded view id is R.id.layout, stored in
 * viewsWithIds with the value 1. dirtyFlags tracks pending state: n sets it to 1 and then calls s,
 * f resets it to 0, and l tells whether it is nonzero.
 */
package app.ui.binding;

import io.garbebex.app.R;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.ItemBackgroundLayoutBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

public final class RootBindingImpl extends ItemBackgroundLayoutBinding {
    public static final SparseIntArray viewsWithIds;
    /**
     * Every read and write happens while holding this instance's monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout, 1);
    }

    public RootBindingImpl(androidx.databinding.DataBindingComponent e_2Var, View view, GarbebexConstraintLayout garbebexConstraintLayout) {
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
            this.dirtyFlags = 1L;
        }
        s();
    }

    /**
     * Always returns false, whatever arguments are passed.
     */
    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }
}
