/*
 * Binds a layout holding a PrimaryGradientButton and a ConstraintLayout, with its whole state kept
 * as one dirty bit. n() sets the bit and calls s(), f() clears it without writing to any view, and
 * l() reports it. q() returns false for every field change, so field changes never mark this
 * binding dirty.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ButtonCardBinding2 extends AbstractPrimaryButtonBinding {
    
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Within this class it only ever holds 0 or 1, and it is read and written only under this
     * object's lock.
     */
    public long mDirtyFlags;

    public ButtonCardBinding2(DataBindingComponent _bindingComponent, View _root, PrimaryGradientButton button, ConstraintLayout containerLayout) {
        super(_bindingComponent, _root, button, containerLayout);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1L; 
        }
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363575, 1);
        sViewsWithIds.put(2131363432, 2);
        sViewsWithIds.put(2131365139, 3);
        sViewsWithIds.put(2131362252, 4);
    }
}
