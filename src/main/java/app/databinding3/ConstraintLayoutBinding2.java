/*
 * Binding over a single ConstraintLayout with no bound variables; the layout goes to
 * ConstraintBaseBinding, f() only clears mDirtyFlags, and n() sets it to 0x1 before calling s().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintLayoutBinding2 extends ConstraintBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    static {
        // Keys map to slots 1, 2 and 3; slot 0 has no entry.
        viewIndexes.put(2131362403, 2);
        viewIndexes.put(2131362418, 3);
        viewIndexes.put(2131363357, 1);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
                mDirtyFlags = 0x1L;
        }
        s();
    }

    public long mDirtyFlags;

    /**
     * mDirtyFlags stays 0 after construction because n() is not called here.
     */
    public ConstraintLayoutBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change report returns false.
        return false;
    }
}
