/*
 * Binding that adds empty dirty-flag handling to BaseBinding. n sets bit 0x1 and calls s, f only
 * resets the flags, and q reports no change, so none of its methods updates a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding2.BaseBinding;

public final class SingleViewBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131364542, 1);
    }

    /**
     * All three arguments go unchanged to the BaseBinding constructor.
     */
    public SingleViewBinding(int index, View extras, Object obj) {
        super(index, extras, obj);
    }
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean l() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
