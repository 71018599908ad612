/*
 * Concrete ListItemBinding for a layout with no bound variables, so it only tracks whether a
 * refresh is pending. n() marks it dirty and then calls s(), and l() reports that mark. f() clears
 * the mark without updating any view, and q() turns down every change notification.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PollCardBinding extends ListItemBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids are mapped to binding indexes 1 through 11; index 0 has no entry in this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364543, 1);
        sViewsWithIds.put(2131365070, 2);
        sViewsWithIds.put(2131365069, 3);
        sViewsWithIds.put(2131365073, 4);
        sViewsWithIds.put(2131365072, 5);
        sViewsWithIds.put(2131365071, 6);
        sViewsWithIds.put(2131362494, 7);
        sViewsWithIds.put(2131362493, 8);
        sViewsWithIds.put(2131362497, 9);
        sViewsWithIds.put(2131362496, 10);
        sViewsWithIds.put(2131362495, 11);
    }
    /**
     * Zero means no pending refresh. n() sets it to 0x1 and f() sets it back to 0; the value is
     * read and written only inside synchronized blocks.
     */
    public long mDirtyFlags;

    public PollCardBinding(DataBindingComponent bindingComponent, View root, View divider,
            ConstraintLayout divider1, View divider2, View divider3,
            ConstraintLayout statusFrame, View dividerSharing, AppCompatImageView closeIcon,
            TextView titleText) {
        super(bindingComponent, root, divider, divider1, divider2, divider3, statusFrame, dividerSharing, closeIcon, titleText);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            // The read is taken under the same lock that n() and f() use, so a flag written on
            // another thread is seen here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x1 is the only bit this binding uses. s() is
            // called after the lock is released.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // No local field is observed, so every notification returns false and mDirtyFlags stays
        // unchanged.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clearing the flags is the whole pass here; after f(), l() returns false until n()
            // runs again.
            mDirtyFlags = 0;
        }
    }

}
