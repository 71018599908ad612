/*
 * Binds a layout with a gradient timer view and a text label but no data expressions: n() sets one
 * flag and f() only clears it, so rebinding leaves every view unchanged, and q() reports no
 * observed field changes.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.progress.GradientCountdownTimerView;

public final class CountdownTimerBinding2 extends CountdownTimerBinding {

    // Maps view ids to their index in the bindings array.
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        // Four ids map to slots 1 to 4; slot 0 is not listed here.
        viewIdToIndex.put(2131363583, 1);
        viewIdToIndex.put(2131365057, 2);
        viewIdToIndex.put(2131364062, 3);
        viewIdToIndex.put(2131365050, 4);
    }

    public long dirtyFlags;


    public CountdownTimerBinding2(DataBindingComponent bindingComponent, View root_, GradientCountdownTimerView viewGradientTimer, MaterialTextView textLabel) {
        super(bindingComponent, root_, viewGradientTimer, textLabel);
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            // The only flag value this class uses; l() reports true until f() clears it.
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
