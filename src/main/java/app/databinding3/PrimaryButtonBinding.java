/*
 * Binds a primary gradient button layout with its container and text, and has no variables to
 * bind: executeBindings only clears the dirty flag, and change callbacks are never acted on.
 * dirtyFlags starts at zero, so hasPendingBindings stays false until invalidateAll sets it to 1
 * and requests a rebind.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class PrimaryButtonBinding extends AbstractButtonCardBinding {

    //region Fields

    public long dirtyFlags;

    /**
     * Maps three view ids to slots 1 to 3.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    //endregion

    //region Constructors

    public PrimaryButtonBinding(final DataBindingComponent bindingComponent, final View root, final PrimaryGradientButton primaryButton, final ConstraintLayout primaryButtonContainer, final TextView primaryButtonText) {
        super(bindingComponent, root, primaryButton, primaryButtonContainer, primaryButtonText);
    }

    //endregion

    //region Functions implementation/overloaded

    @Override
    public final void executeBindings() {
        // There is nothing to push into views, so a pass just clears the flag under the lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        // Returns false for every slot, so no field change ever triggers a rebind.
        return false;
    }

    //endregion

    static {
        idToIndex.put(2131365256, 1);
        idToIndex.put(2131365221, 2);
        idToIndex.put(2131363095, 3);
    }
}
