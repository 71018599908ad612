/*
 * Concrete LabelBinding with one text view and no bound variables. One view id is mapped to index
 * 1, and the binding keeps only a pending-refresh flag. n() sets the flag and calls s(), l()
 * reports it, f() clears it, and q() ignores all notifications.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class SingleTextBinding2 extends LabelBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A single id, mapped to binding index 1.
        sViewsWithIds.put(2131365019, 1);
    }
    public long mDirtyFlags;

    public SingleTextBinding2(DataBindingComponent bindingComponent, View root, TextView joinedLabel) {
        super(bindingComponent, root, joinedLabel);
    }
    @Override
    public final boolean l() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void n() {
        synchronized (this) {
            // Replaces the flags with 0x1, then calls s() outside the lock.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // Nothing is observed, so every notification returns false.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Only resets the flag; the label view is not touched here.
            mDirtyFlags = 0;
        }
    }

}
