/*
 * Serializable RoomEvent2 with serial name "HostTurnedOffCamera", carrying the host's username.
 */
package app.liveroom.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("HostTurnedOffCamera") data class HostTurnedOffCamera(val username : String) : RoomEvent2()
