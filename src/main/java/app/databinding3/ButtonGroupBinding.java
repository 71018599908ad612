/*
 * Binds three PrimaryGradientButtons, a GarbebexLinearLayout and a bottom View, all passed
 * unchanged to the superclass constructor. It watches no data, so its flag logic only tracks
 * whether a refresh is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonGroupBinding extends BottomButtonsBinding {
    /**
     * Maps four layout view ids to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131365099, 1);
        sViewsWithIds.put(2131362086, 2);
        sViewsWithIds.put(2131362084, 3);
        sViewsWithIds.put(2131362085, 4);
    }

    public ButtonGroupBinding(DataBindingComponent bindingComponent, View view, PrimaryGradientButton primaryGradientButton, PrimaryGradientButton secondButton, PrimaryGradientButton thirdButton, GarbebexLinearLayout garbebexLinearLayout, View bottomView) {
        super(bindingComponent, view, primaryGradientButton, secondButton, thirdButton, garbebexLinearLayout, bottomView);
    }

    /**
     * There are no views to update, so a pass only clears the pending flag under the lock.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single pending bit, so l() reports true, and then calls s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.s();
    }

    /**
     * Refuses every observed change, because nothing here depends on data.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
