/*
 * Maps each SelveRenSocketMessage to the socket event name it is sent under, paired with the
 * message serialized by Gson as the body.
 */
package selveren

import app.connection.Request2
import app.connection.Resolver
import com.google.gson.Gson
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage

class SelveRenEventMapper(private val gson: Gson):Resolver{

    override fun resolve(request: Request2): Pair<String, String> {
        // Any other Request2 type throws ClassCastException here.
        val message  = request as SelveRenSocketMessage
        // With no else branch this when compiles only while it covers every message subtype, so a
        // new subtype needs its event name added here.
        val event = when(message){
            is SelveRenSocketMessage.CallAcceptInvite -> "fe_private_call_accept_invite"
            is SelveRenSocketMessage.CallDeclineInvite -> "fe_private_call_decline_invite"
            is SelveRenSocketMessage.CallSendInvite -> "fe_private_call_send_invite"
            is SelveRenSocketMessage.CallSendRandomInvite -> "fe_private_call_send_random_invite"
            is SelveRenSocketMessage.CallCancelInvite -> "fe_private_call_cancel_invite"
            // CallEnd is matched by equality rather than by a type check, unlike the other
            // branches.
            SelveRenSocketMessage.CallEnd -> "fe_private_call_end"
            is SelveRenSocketMessage.CallMuteSelf -> "fe_private_call_mute_myself"
            is SelveRenSocketMessage.CallMirrorSelf -> "fe_private_call_mirror_myself"
            is SelveRenSocketMessage.CallSendMessage -> "fe_private_call_send_message"
            is SelveRenSocketMessage.CallDeleteMessage -> "fe_private_call_delete_message"
            is SelveRenSocketMessage.CallPinMessage -> "fe_private_call_pin_message"
            is SelveRenSocketMessage.CallFaceDetected -> "fe_face_detected"
            is SelveRenSocketMessage.CallChangeStatus ->"fe_change_status"

        }
        // The whole message object becomes the payload, so every field Gson serializes from it is
        // sent.
        return Pair(event,gson.toJson(message))
    }
}
