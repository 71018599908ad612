/*
 * Supplies the fixed table of fourteen socket event classes and their server event names, which
 * SelveRenSocketClient returns from createEventNames.
 */
package app.selveren.socket;

import app.connection.ItemsProvider;

import utils.ListUtils;

import io.garbebex.network.socket.paid.video.signals.SelveRenSocketEvent;

import java.util.List;

import kotlin.Pair;

/**
 * Returned by SelveRenSocketClient.eventMap(). Each name has to match the server's event name
 * exactly.
 */
public final class SelveRenEventMap implements ItemsProvider {

    // Pairs each socket event class with the server event name it is received under.
    @Override
    public final List getItems() {
        // A new Pair array is built on each call. Every name except be_disconnect and
        // be_session_buffer_info starts with be_private_call_. Each class appears once, so adding
        // an event means adding one pair with the server's exact spelling.
        return ListUtils.listOf(new Pair[]{
                new Pair(SelveRenSocketEvent.CallStarted.class, "be_private_call_started"),
                new Pair(SelveRenSocketEvent.CallReconnected.class, "be_private_call_reconnected"),
                new Pair(SelveRenSocketEvent.CallAttributesChanged.class, "be_private_call_member_attributes_changed"),
                new Pair(SelveRenSocketEvent.CallEnded.class, "be_private_call_ended"),
                new Pair(SelveRenSocketEvent.CallInviteReceived.class, "be_private_call_invite_received"),
                new Pair(SelveRenSocketEvent.CallInviteCanceled.class, "be_private_call_invite_canceled"),
                new Pair(SelveRenSocketEvent.CallInviteDeclined.class, "be_private_call_invite_declined"),
                new Pair(SelveRenSocketEvent.CallDiamondsCharged.class, "be_private_call_diamonds_charged"),
                new Pair(SelveRenSocketEvent.CallLowDiamonds.class, "be_private_call_low_diamonds"),
                new Pair(SelveRenSocketEvent.CallMessageReceived.class, "be_private_call_message_received"),
                new Pair(SelveRenSocketEvent.SocketDisconnected.class, "be_disconnect"),
                new Pair(SelveRenSocketEvent.CallNoAnswer.class, "be_private_call_no_answer"),
                new Pair(SelveRenSocketEvent.CallTimerChanged.class, "be_private_call_countdown_timer_changed"),
                new Pair(SelveRenSocketEvent.BufferInfo.class, "be_session_buffer_info")
        });
    }
}
