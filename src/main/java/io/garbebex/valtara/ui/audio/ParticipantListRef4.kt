/*
 * Casts the receiver to CylaRaFragment and the argument to ChatParticipant. When the auth checker
 * reports no logged-in user, it starts the login flow under the "AUDIO_TAB" key with a
 * CylaRaLoginCallback.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ParticipantListRef4 protected constructor() : FunctionReferenceImpl(0, null, null, null, 0), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        p1 as ChatParticipant
        val rec = this.receiver as CylaRaFragment
        if (!rec.audioViewModel.authChecker.isLoggedIn())
        {
            rec.loginFlow.login("AUDIO_TAB", CylaRaLoginCallback(rec))
        }
        else
        {
            // only the view model is looked up here
            rec.audioViewModel
        }
        return Unit
    }
}
