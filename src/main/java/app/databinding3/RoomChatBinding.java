/*
 * Abstract binding for a room's message area: a fading-edge recycler of messages, a scroll-down
 * control, a member-joined view, a pinned message view and the root constraint layout. Callers get
 * it through inflate, which hands view_room_messages_component to DataBindingUtil.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;
import io.garbebex.valtara.ui.view.RoomMemberJoinedView;
import io.garbebex.valtara.ui.view.chat.PinnedMessageView;

public abstract class RoomChatBinding extends androidx.databinding.ViewDataBinding {
    public final FadingEdgeRecyclerView chatMessage;
    public final RoomMemberJoinedView memberJoinedView;
    public final ConstraintLayout rootLayout;
    public final ScrollDownView scrollDownView;
    public final PinnedMessageView chatMessagePinned;

    public static final int NO_ID = 0;

    /**
     * The parameter order differs from the field order (scrollDownView second, rootLayout last),
     * so callers must follow this signature rather than the field list.
     */
    public RoomChatBinding(androidx.databinding.DataBindingComponent _bindingComponent, View view, FadingEdgeRecyclerView chatMessage, ScrollDownView scrollDownView, RoomMemberJoinedView memberJoinedView, PinnedMessageView chatMessagePinned, ConstraintLayout rootLayout) {
        super(0, view, _bindingComponent);
        this.chatMessage = chatMessage;
        this.scrollDownView = scrollDownView;
        this.memberJoinedView = memberJoinedView;
        this.chatMessagePinned = chatMessagePinned;
        this.rootLayout = rootLayout;
    }

    /** Inflates view_room_messages_component through the data-binding mapper. */
    public static RoomChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is cast to RoomChatBinding on return, so a layout bound to any other binding
        // type throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.view_room_messages_component, parent, attachToParent);
    }
}
