/*
 * Concrete binding that passes a caller-supplied button and picker to BaseTimePickerBinding, with
 * two ids in viewIdMap and lock-guarded dirty tracking in one flag word.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class TimePickerBinding extends BaseTimePickerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Left at 0 by construction because the constructor doesn't call n, so l is false until n
     * runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131365048, 1);
        viewIdMap.put(2131362575, 2);
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    public TimePickerBinding(androidx.databinding.DataBindingComponent eVar, View view, PrimaryGradientButton primaryGradientButton, TimePicker timePicker) {
        super(eVar, view, primaryGradientButton, timePicker);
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
        // Called after the lock is released, so s runs without holding it.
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
