/*
 * Concrete ButtonBinding with no bound variables. Its only state is a dirty word that n sets to 1
 * before calling s and f resets to 0, and l is true in between.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonOverlayBinding extends ButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two id-to-slot entries, for slots 1 and 2.
        sViewsWithIds.put(2131365221, 1);
        sViewsWithIds.put(2131362275, 2);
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
        // No observable fields are registered, so every change notice is declined.
        return false;
    }

    public ButtonOverlayBinding(DataBindingComponent bindingComponent, View root, PrimaryGradientButton button) {
        super(bindingComponent, root, button);
    }
}
