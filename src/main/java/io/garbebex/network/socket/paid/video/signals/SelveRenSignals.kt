/*
 * Holds the string event names for paid private video calls on the socket, split into names the
 * client emits and names it listens for. Each one is a const val whose value equals its
 * identifier, so it is a compile-time constant. Because of that it can be used as a when branch or
 * in an annotation argument. Renaming a constant changes only the Kotlin identifier; the event
 * name on the wire changes only if the string itself is edited.
 */
package io.garbebex.network.socket.paid.video.signals

object SelveRenSignals {

    /**
     * All outgoing names start with fe_; every one except fe_face_detected and fe_change_status
     * also carries the private_call segment.
     */
    object Out {
        const val fe_private_call_send_invite = "fe_private_call_send_invite"
        const val fe_private_call_send_message = "fe_private_call_send_message"
        const val fe_private_call_delete_message = "fe_private_call_delete_message"
        const val fe_private_call_pin_message = "fe_private_call_pin_message"
        const val fe_private_call_send_random_invite = "fe_private_call_send_random_invite"
        const val fe_private_call_accept_invite = "fe_private_call_accept_invite"
        const val fe_private_call_decline_invite = "fe_private_call_decline_invite"
        const val fe_private_call_cancel_invite = "fe_private_call_cancel_invite"
        const val fe_private_call_end = "fe_private_call_end"
        const val fe_private_call_mute_myself = "fe_private_call_mute_myself"
        const val fe_private_call_mirror_myself = "fe_private_call_mirror_myself"
        const val fe_face_detected = "fe_face_detected"
        const val fe_change_status = "fe_change_status"
    }

    /**
     * All incoming names start with be_; every one except be_session_buffer_info and be_disconnect
     * carries the be_private_call_ prefix.
     */
    object Incoming {
        const val be_private_call_invite_received = "be_private_call_invite_received"
        const val be_private_call_invite_declined = "be_private_call_invite_declined"
        const val be_private_call_started = "be_private_call_started"
        const val be_private_call_reconnected = "be_private_call_reconnected"
        const val be_private_call_countdown_timer_changed = "be_private_call_countdown_timer_changed"
        const val be_private_call_diamonds_charged = "be_private_call_diamonds_charged"
        const val be_private_call_low_diamonds = "be_private_call_low_diamonds"
        const val be_private_call_message_received = "be_private_call_message_received"
        const val be_private_call_no_answer = "be_private_call_no_answer"
        const val be_private_call_invite_canceled = "be_private_call_invite_canceled"
        const val be_private_call_ended = "be_private_call_ended"
        const val be_private_call_member_attributes_changed = "be_private_call_member_attributes_changed"
        const val be_session_buffer_info = "be_session_buffer_info"
        const val be_disconnect = "be_disconnect"
    }
}
