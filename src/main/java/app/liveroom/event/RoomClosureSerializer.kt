/*
 * Serializable RoomEvent2 named "RoomClosure", carrying the reason and timeToClose as a Float;
 * equality compares both.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.ObteVanReason
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("RoomClosure")
data class RoomClosure(
    val reason: ObteVanReason,
    val timeToClose: Float
) : RoomEvent2()
