/*
 * Concrete AvatarRowBinding for a rounded room item with no bound variables. Seven view ids are
 * mapped to indexes, and the five views are handed to the superclass. A single dirty bit is set by
 * n() and cleared by f(), l() reports it, and q() ignores all notifications.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.ui.view.RoundedImageView;

public final class RoundedRoomItemBinding extends AvatarRowBinding {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids are mapped to indexes 1 through 7. The table is keyed by id, so the order of
        // the puts does not matter.
        sViewsWithIds.put(2131364355, 1);
        sViewsWithIds.put(2131364361, 2);
        sViewsWithIds.put(2131364363, 3);
        sViewsWithIds.put(2131364360, 4);
        sViewsWithIds.put(2131364357, 5);
        sViewsWithIds.put(2131364362, 6);
        sViewsWithIds.put(2131364359, 7);
    }
    public long mDirtyFlags;

    public RoundedRoomItemBinding(DataBindingComponent bindingComponent, View root, RoundedImageView userAvatar,
         ConstraintLayout divider, View userHandle, AppCompatTextView userIsLive,
         AppCompatTextView userName) {
        // The five views are forwarded unchanged, in the same order this constructor receives
        // them.
        super(bindingComponent, root, userAvatar, divider, userHandle, userIsLive, userName);
    }
    @Override
    public final boolean l() {
        synchronized (this) {
            // The read happens under the lock that n() and f() also hold.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void n() {
        synchronized (this) {
            // Replaces the flags with 0x1 instead of ORing, then calls s() outside the lock.
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // No observed fields, so every notification returns false.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Resetting the flags is all this pass does; l() returns false afterwards.
            mDirtyFlags = 0;
        }
    }

}
