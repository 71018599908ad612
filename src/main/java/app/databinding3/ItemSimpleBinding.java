/*
 * Concrete binding over GenericBinding that holds no data. n sets its flag and calls s, l reports
 * whether the flag is still set, and f clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

public final class ItemSimpleBinding extends GenericBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Pairs titleView and iconView with the indices 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.iconView, 2);
    }

    public ItemSimpleBinding(int i, View root, Object obj) {
        super(i, root, obj);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so l turns false right after it.
            this.mDirtyFlags = 0;
        }
    }
}
