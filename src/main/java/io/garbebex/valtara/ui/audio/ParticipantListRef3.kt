/*
 * Bound to a CylaRaFragment, this callback takes a ChatParticipant and starts an audio call with
 * it when the auth checker reports a logged-in user. Otherwise it starts the login flow under the
 * "AUDIO_TAB" key with a CylaRaLoginCallback, and no call is made.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ParticipantListRef3`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val participant = p1 as ChatParticipant
        val rec = this.receiver as CylaRaFragment
        if (!rec.audioViewModel.authChecker.isLoggedIn())
        {
            rec.loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(rec))
        }
        else
        {
            rec.startAudioCall(participant)
        }
        return Unit
    }
}
