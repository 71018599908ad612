/*
 * Bound to a CylaRaFragment, this callback takes a ChatParticipant and wraps it with the fragment
 * in a CylaRaClickListener. It hands that listener to runIfAuthorized, so whether the click action
 * runs depends on that check.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ParticipantListRef2`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val participant = p1 as ChatParticipant
        val rec = this.receiver as CylaRaFragment
        rec.runIfAuthorized(CylaRaClickListener(rec, participant))
        return Unit
    }
}
