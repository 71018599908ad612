/*
 * Maps each of 17 VelveTraSocketEvent classes to the event name string used on the socket.
 * VelveTraCallSocket supplies this map from createEventNames, so a socket event class without a
 * pair here has no name in that map.
 */
package app.velvetra;

import app.connection.ItemsProvider;

import utils.ListUtils;

import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketEvent;

import java.util.List;

import kotlin.Pair;

public final class VelveTraCallEventMap implements ItemsProvider {
    @Override
    public final List getItems() {
        // A new list is built on every call. Most names start with "be_chat_". SocketDisconnected
        // maps to "be_disconnect" and BufferInfo maps to "be_session_buffer_info". A new event
        // class needs its own Pair added here.
        return ListUtils.listOf(new Pair(VelveTraSocketEvent.InviteReceived.class, "be_chat_invite_received"), new Pair(VelveTraSocketEvent.InviteCanceled.class, "be_chat_invite_canceled"), new Pair(VelveTraSocketEvent.InviteDeclined.class, "be_chat_invite_declined"), new Pair(VelveTraSocketEvent.InviteNoAnswer.class, "be_chat_invite_no_answer"), new Pair(VelveTraSocketEvent.Started.class, "be_chat_started"), new Pair(VelveTraSocketEvent.Reconnected.class, "be_chat_reconnected"), new Pair(VelveTraSocketEvent.MemberJoined.class, "be_chat_member_joined"), new Pair(VelveTraSocketEvent.MemberLeft.class, "be_chat_member_left"), new Pair(VelveTraSocketEvent.MemberAttributesChanged.class, "be_chat_member_attributes_changed"), new Pair(VelveTraSocketEvent.Ended.class, "be_chat_ended"), new Pair(VelveTraSocketEvent.DiamondsCharged.class, "be_chat_diamonds_charged"), new Pair(VelveTraSocketEvent.LowDiamonds.class, "be_chat_low_diamonds"), new Pair(VelveTraSocketEvent.ReceiveMessage.class, "be_chat_message_received"), new Pair(VelveTraSocketEvent.MessageAttributesChanged.class, "be_chat_message_attributes_changed"), new Pair(VelveTraSocketEvent.SocketDisconnected.class, "be_disconnect"), new Pair(VelveTraSocketEvent.TimerChanged.class, "be_chat_countdown_timer_changed"), new Pair(VelveTraSocketEvent.BufferInfo.class, "be_session_buffer_info"));
    }
}
