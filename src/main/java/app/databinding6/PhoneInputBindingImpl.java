/*
 * Concrete PhoneInputBinding that hands its six caller-supplied views straight to the base
 * constructor and keeps one dirty flag under the instance lock. The flag starts at 0;
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings clears it without updating any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.text.MonitoredAutoCompleteTextView;

public final class PhoneInputBindingImpl extends PhoneInputBinding  {

    /**
     * Twelve view ids mapped to the values 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365099, 1);
        sViewsWithIds.put(2131365179, 2);
        sViewsWithIds.put(2131365357, 3);
        sViewsWithIds.put(2131365190, 4);
        sViewsWithIds.put(2131365189, 5);
        sViewsWithIds.put(2131365134, 6);
        sViewsWithIds.put(2131365131, 7);
        sViewsWithIds.put(2131362599, 8);
        sViewsWithIds.put(2131365182, 9);
        sViewsWithIds.put(2131363306, 10);
        sViewsWithIds.put(2131365144, 11);
        sViewsWithIds.put(2131362279, 12);
    }

    public long mDirtyFlags;
    public PhoneInputBindingImpl(DataBindingComponent _bindingComponent, View _root, PrimaryGradientButton buyBtn,
            TextInputLayout inputLayout, View buyLayout, AppCompatTextView diamondPriceTv,
            MonitoredAutoCompleteTextView spinnerPaymentSystems, AppCompatTextView errorText) {
        // Arguments keep the base's parameter order, where buyLayout precedes diamondPriceTv and
        // spinnerPaymentSystems precedes errorText; matching that order is what puts each view in
        // its own field.
        super(_bindingComponent, _root, buyBtn, inputLayout, buyLayout, diamondPriceTv, spinnerPaymentSystems,
                errorText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false whatever the arguments.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
