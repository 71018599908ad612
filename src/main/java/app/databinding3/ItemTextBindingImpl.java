/*
 * Concrete TextOnlyBinding whose only state is a dirty-flag word: n() sets it to 0x1 and calls
 * s(), l() reports whether any flag is pending, and f() clears the flags without touching a view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class ItemTextBindingImpl extends TextOnlyBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363357, 1);
        sViewsWithIds.put(2131362418, 2);
    }

    /**
     * Bits of pending work, 0 when clean; each access to it in this class happens inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialTextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x1, which is still enough to
                // make l() return true.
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
        return false;
    }

}
