/*
 * Binding for a confirm dialog with a message TextView and confirm and cancel buttons in a
 * GarbebexConstraintLayout; unlike the other constructors here it passes root first and the
 * component third to ConfirmDialogBaseBinding. With no variables, f() only clears mDirtyFlags and
 * q() reports no change for any id.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class TextButtonsBinding extends ConfirmDialogBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    static {
        // Keys map to slots 1, 2 and 3; slot 0 has no entry.
        viewIndexes.put(2131362477, 3);
        viewIndexes.put(2131364791, 2);
        viewIndexes.put(2131365273, 1);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    public long mDirtyFlags;

    /**
     * mDirtyFlags starts at 0 because the constructor does not call n().
     */
    public TextButtonsBinding(View root, TextView message2, DataBindingComponent bindingComponent, GarbebexConstraintLayout rootLayout2, PrimaryGradientButton confirmButton2, PrimaryGradientButton cancelButton2) {
        super(root, message2, bindingComponent, rootLayout2, confirmButton2, cancelButton2);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
