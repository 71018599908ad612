/*
 * Concrete ButtonPanelBinding for two gradient buttons, the btnFalling container and two text
 * views, keeping dirty bits but binding no variables, so f() only clears the flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

import androidx.databinding.DataBindingComponent;

public final class ButtonsLayoutBindingImpl extends ButtonPanelBinding  {
    /**
     * Maps six view ids to slots 1 through 6 in a static block that runs once when the class
     * loads; the constructor takes its views directly.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never calls n(), so l() returns false until n() is first
     * called.
     */
    public long mDirtyFlags;

    static {
        idMap.put(R.id.btnCancel, 1);
        idMap.put(R.id.btnFalling, 2);
        idMap.put(R.id.btnSubmit, 3);
        idMap.put(R.id.tvFalling, 4);
        idMap.put(R.id.tvHeader, 5);
        idMap.put(R.id.tvInstruction, 6);
    }

    /**
     * btnCancel and btnSubmit arrive in that order but reach the superclass submit-first. They are
     * the only two PrimaryGradientButton parameters, so swapping them at a call site compiles.
     */
    public ButtonsLayoutBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        PrimaryGradientButton btnCancel,
        PrimaryGradientButton btnSubmit,
        GarbebexConstraintLayout btnFalling,
        TextView tvHeader,
        TextView tvInstruction
    ) {
        // btnFalling is a GarbebexConstraintLayout, not a button. It comes third here although
        // idMap numbers it 2, so pass arguments in constructor order.
        // The submit button is the panel's confirm button, the cancel button its cancel button.
        super(bindingComponent, root, btnSubmit, btnCancel, btnFalling, tvHeader, tvInstruction);
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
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
