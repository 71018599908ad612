/*
 * Concrete binding on BaseBinding whose constructor forwards its int, view and object arguments
 * unchanged. The dirtyFlags word is guarded by the instance lock: n sets it to 1 and calls s, l
 * tests it for nonzero, and f clears it. q returns false. The static block maps five view ids to 1
 * through 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class ScreenBindingImpl extends BaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public void n() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        s();
    }

    public boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean q(int i, int i2, Object obj) {
        return false;
    }

    public ScreenBindingImpl(int b, View view, Object o) {
        super(b, view, o);
    }

    static {
        viewIdMap.put(2131363357, 1);
        viewIdMap.put(2131363396, 2);
        viewIdMap.put(2131363407, 3);
        viewIdMap.put(2131363406, 4);
        viewIdMap.put(2131363366, 5);
    }
}
