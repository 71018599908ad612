/*
 * Runs the fragment's onInvitedYou block for the given ChatParticipant once the fragment is
 * resumed.
 */
package io.garbebex.valtara.ui.video

import callback.ValueCallback2
import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlin.jvm.internal.AdaptedFunctionReference

internal class InvitedHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), ValueCallback2 {

    override fun invoke(value: Any?) {
        (this.receiver as VideoRoomFragment).let {
            // onInvitedYou is called right away, and its result is what launchWhenResumed receives
            // to run later.
            it.launchWhenResumed(it.onInvitedYou(value as ChatParticipant))
        }
    }
}
