/*
 * Tells the fragment's messagesView that a ChatParticipant joined, for each joined event received.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ParticipantJoinedHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // binding!! throws if the fragment's view binding has been cleared when the event
            // arrives.
            it.binding!!.messagesView.onParticipantJoined(value as ChatParticipant)
        }
    }
}
