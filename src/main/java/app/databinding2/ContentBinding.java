/*
 * Binding with no variables, built through BaseBinding. Its state is a single dirty flag: n sets
 * it to 1 and calls s(), f resets it to 0, and l reports whether it is set. q returns false for
 * every input.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class ContentBinding extends BaseBinding {
    /**
     * Static table mapping three view ids to indexes 1 to 3, filled when the class loads.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        VIEW_IDS = sparseArray;
        sparseArray.put(2131365201, 1);
        VIEW_IDS.put(2131362907, 2);
        VIEW_IDS.put(2131364714, 3);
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
            this.dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i1, Object obj) {
        return false;
    }

    public ContentBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
