/*
 * Data binding over a single content view with no bound variables. It keeps only an all-or-nothing
 * dirty flag: n sets it, f clears it and l reports it. q reports no change for any input.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class CardBinding extends SingleViewBinding {
    /**
     * Static table mapping four view ids to indexes 1 through 4, filled once when the class loads.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        VIEW_IDS = sparseArray;
        sparseArray.put(2131364066, 1);
        VIEW_IDS.put(2131364065, 2);
        VIEW_IDS.put(2131364070, 3);
        VIEW_IDS.put(2131364057, 4);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // The flag is set before s() is called, so l reports pending work until the next f
            // clears it.
            this.dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i1, Object obj) {
        return false;
    }

    public CardBinding(DataBindingComponent component, View view, View view2) {
        super(component, view, view2);
    }
}
