/*
 * Bound to a CylaRaFragment, this callback casts its argument to a RoomSeat. It hands the seat to
 * the fragment's onSeatClicked through onSeatSelected, so a non-seat argument fails before the
 * fragment is reached.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.RoomSeat
import kotlin.jvm.internal.FunctionReferenceImpl

internal class `ParticipantListRef1`(arity: Int, boundReceiver: Any?, ownerClass: Class<*>?, funcName: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, boundReceiver, ownerClass, funcName, signature, flags), (Any?) -> Any?
{
    fun onSeatSelected(seat: RoomSeat)
    {
        val rec = this.receiver as CylaRaFragment
        rec.onSeatClicked(seat)
    }

    override fun invoke(p1: Any?): Any?
    {
        onSeatSelected(p1 as RoomSeat)
        return Unit
    }
}
