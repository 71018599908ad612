/*
 * Binds a layout around one ConstraintLayout on top of TextBinding from another package. Its state
 * is one dirty bit: n() sets it before calling s(), and f() clears it without binding any value.
 * l() reports the bit, q() turns down every field change, and the static table gives four keys the
 * slots 1 to 4.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBinding;

public final class LayoutContainerBinding extends TextBinding {
    
    public static final SparseIntArray sViewsWithIds;
    
    public long mDirtyFlags;

    public LayoutContainerBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout completeLayout) {
        super(_bindingComponent, _root, completeLayout);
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
            // Assigning 1 instead of OR-ing is enough, because 1 is the only bit this class ever
            // uses.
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
        sViewsWithIds.put(2131363258, 1);
        sViewsWithIds.put(2131365225, 2);
        sViewsWithIds.put(2131365253, 3);
        sViewsWithIds.put(2131365222, 4);
    }
}
