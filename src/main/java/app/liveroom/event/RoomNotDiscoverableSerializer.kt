/*
 * Serializable RoomEvent2 named "RoomNotDiscoverable" with no payload; instances compare by
 * reference.
 */
package app.liveroom.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("RoomNotDiscoverable") class RoomNotDiscoverable : RoomEvent2()
