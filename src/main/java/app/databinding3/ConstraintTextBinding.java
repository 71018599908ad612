/*
 * Binds a layout with a TextView and a ConstraintLayout, whose only state is one dirty bit. n()
 * sets the bit before calling s(), f() clears it, l() reports it and q() ignores every field
 * change. The static table gives two keys the slots 1 and 2.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintTextBinding extends AbstractTextBinding {
    
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    /**
     * Unlike the other constructors in this package, this one takes the component last, and it
     * passes the component on in that same position.
     */
    public ConstraintTextBinding(View _root, TextView textView, ConstraintLayout phoneNumberContainer, DataBindingComponent _bindingComponent) {
        super(_root, textView, phoneNumberContainer, _bindingComponent);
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
        sViewsWithIds.put(2131362403, 1);
        sViewsWithIds.put(2131362418, 2);
    }
}
