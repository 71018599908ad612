/*
 * Concrete subclass of BaseBinding that adds only dirty-flag bookkeeping. n() sets dirtyFlags to
 * 0x1 and calls s(), l() reports a nonzero value, and f() clears it, all under this object's
 * monitor. q() returns false, and the constructor forwards its three arguments unchanged.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding2.BaseBinding;

public final class RoomHeaderBinding2 extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364055, 1);
        sViewsWithIds.put(2131364066, 2);
        sViewsWithIds.put(2131364070, 3);
        sViewsWithIds.put(2131362331, 4);
        sViewsWithIds.put(2131361840, 5);
    }

    /**
     * The constructor neither reads sViewsWithIds nor calls n(), so this stays 0 until n() runs.
     */
    public long dirtyFlags;

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public RoomHeaderBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

}
