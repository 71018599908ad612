/*
 * Bound to a CylaRaFragment, this callback takes a RoomShort and has the fragment show its
 * inactivity fragment for that room. invoke only casts the argument and delegates.
 */
package io.garbebex.valtara.ui.audio

import io.valtara.domain.entity.room.RoomShort
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `AttachViewModelRef7`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    fun onBraroDex(room: RoomShort)
    {
        val rec = this.receiver as CylaRaFragment
        rec.showInactivityFragment(room)
    }

    override fun invoke(p1: Any?): Any?
    {
        onBraroDex(p1 as RoomShort)
        return Unit
    }
}
