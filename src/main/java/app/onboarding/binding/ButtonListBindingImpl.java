/*
 * Concrete binding for the button-list layout, which has no bound expressions, so mDirtyFlags only
 * records that a rebind was asked for. n sets it, l reports it and f clears it without touching
 * any view.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonListBindingImpl extends ButtonListBinding  {

    /**
     * Maps view ids to slots 1 to 5 of a bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362038, 1);
        sViewsWithIds.put(2131362034, 2);
        sViewsWithIds.put(2131362037, 3);
        sViewsWithIds.put(2131362036, 4);
        sViewsWithIds.put(2131362033, 5);
    }

    /**
     * Only bit 0x1 is ever set; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    public ButtonListBindingImpl(DataBindingComponent bindingComponent, View root, PrimaryGradientButton actionButton, AppCompatImageView iconView, ConstraintLayout rootLayout, RecyclerView itemList) {
        super(bindingComponent, root, actionButton, iconView, rootLayout, itemList);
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
        // Always false: with no observed fields, nothing can change that would dirty this binding.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
