/*
 * Applies one fixed view state to the inherited container whenever an invalidation is pending, and
 * binds nothing else.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;
import app.ui.support2.UiHelpers;

public final class ConfirmButtonBinding extends ActionButtonBinding2 {

    public static final SparseIntArray viewIds;

    /**
     * Starts at 0 because no constructor here invalidates, so nothing is pending and
     * executeBindings does nothing until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363264, 1);
        sparseIntArray.put(2131365267, 2);
        sparseIntArray.put(2131362500, 3);
        sparseIntArray.put(2131362287, 4);
    }

    public ConfirmButtonBinding(DataBindingComponent bindingComponent, View view,
            PrimaryGradientButton actionButton, AppCompatImageView actionIcon,
            ConstraintLayout container) {
        super(bindingComponent, view, actionButton, actionIcon, container);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class sets or tests.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing before applying lets an invalidateAll made during the call schedule another
            // pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The arguments are the same every time, so repeated invalidations reapply an
            // identical state to container.
            UiHelpers.applyViewState(container, true, true, false);
        }
    }

}
