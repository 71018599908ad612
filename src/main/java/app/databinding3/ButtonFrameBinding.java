/*
 * Concrete ButtonTextFrameBinding that binds no variables, so its dirty word only records that a
 * refresh was asked for. n sets bit 0x1 and calls s, l reports true while the word is nonzero, and
 * f clears it without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonFrameBinding extends ButtonTextFrameBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to bindings-array slots 1 and 2.
        sViewsWithIds.put(2131362269, 1);
        sViewsWithIds.put(2131362274, 2);
    }
    public long mDirtyFlags;

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
        // Returns false for every slot and field id, because no observable value is bound.
        return false;
    }

    public ButtonFrameBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton button,
            TextView titleText, FrameLayout container) {
        super(bindingComponent, root, button, titleText, container);
    }
}
