/*
 * Concrete binding for an action button layout with an image, built on a fixed id map and a
 * one-bit dirty state: n() marks a refresh, l() reports it, and f() only clears it because no
 * variable is bound.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonImageBindingImpl extends ActionButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_layout, 1);
        sViewsWithIds.put(R.id.progress_background, 2);
        sViewsWithIds.put(R.id.progress_button, 3);
    }

    public ButtonImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, PrimaryGradientButton actionButton, ImageView progressButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, root, actionButton, progressButton, rootLayout)
        ;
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
            // Assignment rather than OR, so any earlier bits are replaced by the single refresh
            // bit before s() runs outside the lock.
            mDirtyFlags = 0x1L;
        }
        s();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every slot, so change callbacks never set dirty bits here.
        return false;
    }
    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
