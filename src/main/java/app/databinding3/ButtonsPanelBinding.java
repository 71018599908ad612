/*
 * Concrete binding for the ActionButtonsBinding4 panel when the layout has no variables. n() marks
 * a full rebind and calls s(), and l() reports whether that mark is still set. f() clears it
 * without changing any view, and q() refuses every field change, so nothing but n() ever raises
 * the flag. The static table maps five integer keys to the indexes 1 to 5.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonsPanelBinding extends ActionButtonsBinding4  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363189, 1);
        sViewsWithIds.put(2131364070, 2);
        sViewsWithIds.put(2131364057, 3);
        sViewsWithIds.put(2131364053, 4);
        sViewsWithIds.put(2131364068, 5);
    }

    /**
     * Holds only 0 or 0x1, and each read and write happens under this object's lock.
     */
    public long mDirtyFlags;

    public ButtonsPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , PrimaryGradientButton primaryButton
            , MaterialTextView titleView
            , GarbebexConstraintLayout rootLayout
            , PrimaryGradientButton secondaryButton
            ) {
        super(bindingComponent, root, primaryButton, titleView, rootLayout, secondaryButton);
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
