/*
 * Binding for a layout with one chip ConstraintLayout and no bound variables, so its dirty flag
 * only records that a refresh was asked for. n() sets the flag to 1 and calls s(), f() clears it,
 * l() reports whether it is non-zero, and q() ignores every field change.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBinding;

public final class ConstraintLayoutBinding extends TextBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps six view ids to slots 1 to 6 of the bindings array.
        sViewIds.put(2131364288, 1);
        sViewIds.put(2131364289, 2);
        sViewIds.put(2131364287, 3);
        sViewIds.put(2131364286, 4);
        sViewIds.put(2131364290, 5);
        sViewIds.put(2131361821, 6);
    }

    public ConstraintLayoutBinding(DataBindingComponent component, View view, ConstraintLayout chip) {
        super(component, view, chip);
    }

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean q(int fieldId, int flags, Object tag) {
        return false;
    }

}
