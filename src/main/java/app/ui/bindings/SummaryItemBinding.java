/*
 * Same as ListItemBinding, down to the two ids in viewIdMap: arguments go straight to
 * ViewDataBinding and changes are tracked in one lock-guarded flag word.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SummaryItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * It has no initializer and the constructor never calls n, so l returns false until n runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363429, 1);
        viewIdMap.put(2131365136, 2);
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    public SummaryItemBinding(int i, View view, Object obj) {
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
        // Invoked after the synchronized block ends.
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
