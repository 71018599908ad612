/*
 * Concrete TextBinding that forwards a caller-supplied ConstraintLayout to its base and tracks a
 * single dirty flag under the instance lock. The flag starts at 0, invalidateAll sets it to 1 and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBinding;

public final class LayoutBindingImpl extends TextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view id mapped to the value 1.
        sViewsWithIds.put(2131363757, 1);
    }

    public long mDirtyFlags;
    public LayoutBindingImpl(DataBindingComponent _bindingComponent, View _root, ConstraintLayout content) {
        super(_bindingComponent, _root, content);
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
        // Returns false for every argument.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
