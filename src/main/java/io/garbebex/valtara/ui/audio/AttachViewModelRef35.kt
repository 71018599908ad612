/*
 * Bound to a CylaRaFragment, this callback passes a recording flag to one fragment. It collects
 * fragments under the fragment's parent and picks the first resumed one that implements
 * RoomControlCallback. If none qualifies, the flag is dropped.
 */
package io.garbebex.valtara.ui.audio

import app.liveroom.navargs.RoomControlCallback
import fragmentutils.collectFragments
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `AttachViewModelRef35`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    override fun invoke(p1: Any?): Any?
    {
        val b = p1 as Boolean
        val rec = this.receiver as CylaRaFragment
        collectFragments(rec.parentFragment).filter { it.isResumed }
            .filterIsInstance<RoomControlCallback>().firstOrNull()?.setRecording(b)
        return Unit
    }
}
