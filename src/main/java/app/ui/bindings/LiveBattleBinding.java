/*
 * Minimal binding with five view ids in its map and lock-guarded dirty tracking: f zeroes the flag
 * word, n sets it to 1 and calls s, and l tests it for nonzero.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LiveBattleBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Left at 0 by construction, so l returns false until n is called.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131365201, 1);
        viewIdMap.put(2131365408, 2);
        viewIdMap.put(2131365169, 3);
        viewIdMap.put(2131362293, 4);
        viewIdMap.put(2131362253, 5);
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        // Returns false whatever the arguments.
        return false;
    }

    public LiveBattleBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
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
}
