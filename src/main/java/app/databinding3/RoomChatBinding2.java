/*
 * Concrete RoomChatBinding with no bound variables. It passes its five views to the superclass and
 * only tracks whether a refresh is pending. n() sets a dirty bit and calls s(), and l() reports
 * any nonzero flags. f() clears the flags without touching a view, and q() rejects every change
 * notification.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.RoomMemberJoinedView;
import io.garbebex.valtara.ui.view.chat.PinnedMessageView;

public final class RoomChatBinding2 extends RoomChatBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids are mapped to binding indexes 1 through 4.
        sViewsWithIds.put(2131362415, 1);
        sViewsWithIds.put(2131362389, 2);
        sViewsWithIds.put(2131362407, 3);
        sViewsWithIds.put(2131362404, 4);
    }
    /**
     * Zero means nothing is pending; n() sets 0x2 and f() sets 0.
     */
    public long mDirtyFlags;

    public RoomChatBinding2(DataBindingComponent bindingComponent, View root, FadingEdgeRecyclerView chatRv,
            ScrollDownView newMessagesView, RoomMemberJoinedView newPeopleJoinedView,
            PinnedMessageView pinnedMessageView, ConstraintLayout viewRoot) {
        super(bindingComponent, root, chatRv, newMessagesView, newPeopleJoinedView, pinnedMessageView, viewRoot);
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
            // This sets bit 0x2, where the other concrete bindings in this package set 0x1. l()
            // only checks for a nonzero value, so which bit is used does not change its result.
            mDirtyFlags = 0x2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object variable) {
        // No local field is observed, so any notification is reported as unhandled and the flags
        // are left as they are.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Only resets the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }

}
