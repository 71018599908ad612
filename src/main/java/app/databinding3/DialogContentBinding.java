/*
 * Concrete DialogActionsBinding for a layout with no variables, forwarding the five views to the
 * superclass unchanged. The dirty flag is the only state: n() sets it and calls s(), l() reports
 * it, and f() clears it without touching a view. q() rejects every field change, so only n()
 * raises the flag. The static table maps five integer keys to indexes 1 to 5.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class DialogContentBinding extends DialogActionsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365099, 1);
        sViewsWithIds.put(2131362199, 2);
        sViewsWithIds.put(2131365274, 3);
        sViewsWithIds.put(2131365433, 4);
        sViewsWithIds.put(2131363780, 5);
    }

    /**
     * Only ever 0 or 0x1, read and written under this object's lock.
     */
    public long mDirtyFlags;

    public DialogContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
                , ConstraintLayout rootLayout
                , PrimaryGradientButton primaryButton
                , View dividerView
                , TextView messageView
                , PrimaryGradientButton secondaryButton) {
        super(bindingComponent, root, rootLayout, primaryButton, dividerView, messageView, secondaryButton);
    }

    @Override
    public final void n() {
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
