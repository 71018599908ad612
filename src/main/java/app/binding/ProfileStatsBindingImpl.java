/*
 * Concrete ProfileStatsBinding with a lock-guarded mDirtyFlags: n() sets it to 2 and calls s(),
 * l() is true for any nonzero value, f() zeroes it without touching views, and q() never flags a
 * change. Seven keys go into a static table at class load.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProfileStatsBindingImpl extends ProfileStatsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This key also appears in CounterBindingImpl at index 1; each class fills its own table,
        // so the two do not share entries.
        sViewsWithIds.put(2131365057, 1);
        sViewsWithIds.put(2131362627, 2);
        sViewsWithIds.put(2131362665, 3);
        sViewsWithIds.put(2131362664, 4);
        sViewsWithIds.put(2131364848, 5);
        sViewsWithIds.put(2131363303, 6);
        sViewsWithIds.put(2131365194, 7);

    }
    public long mDirtyFlags;

    public ProfileStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout statsRoot, AppCompatTextView followersCount, AppCompatTextView followingCount, LinearLayoutCompat statsRow, AppCompatTextView likesCount, AppCompatTextView postsCount) {
        super(bindingComponent, root, statsRoot, followersCount, followingCount, statsRow, likesCount, postsCount);
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Uses 2 where the other Impl classes in this package use 1; l() checks only for
            // nonzero, so both lead to the same result there.
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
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

    @Override
    public final void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
