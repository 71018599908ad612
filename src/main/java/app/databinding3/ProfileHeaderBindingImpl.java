/*
 * Concrete IconTextRowBinding over three AppCompatImageViews and two TextViews that binds no data
 * and keeps only a dirty-flag word, which n() raises to 0x1 before calling s(), l() checks and f()
 * clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class ProfileHeaderBindingImpl extends IconTextRowBinding  {

    // view ids of the layout mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364877, 1);
        sViewsWithIds.put(2131364878, 2);
        sViewsWithIds.put(2131364879, 3);
        sViewsWithIds.put(2131364876, 4);
        sViewsWithIds.put(2131364875, 5);
    }

    /**
     * Public long, yet this class reads and writes it only while holding the instance lock.
     */
    public long mDirtyFlags;

    public ProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppCompatImageView firstIconView, TextView firstTextView, AppCompatImageView messageIconView,
            AppCompatImageView thirdIconView, TextView messageView) {
        super(bindingComponent, root, firstIconView, firstTextView, messageIconView, thirdIconView, messageView);
    }

    @Override
    public final void f() {
        synchronized(this) {
            // Nothing is read or pushed to a view, so calling f() twice in a row has the same
            // effect as calling it once.
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Ignores all three arguments and always answers false.
        return false;
    }

}
