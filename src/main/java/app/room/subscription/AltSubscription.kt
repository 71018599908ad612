/*
 * Ties a room id to its replaceable current attributes and a stream of attribute-change events; as
 * a data class, its equality includes the mutable attributes.
 */
package app.room.subscription

import app.liveroom.event.AltAttributesChanged
import app.liveroom.event.RoomAttributes
import kotlinx.coroutines.flow.h_2

data class AltSubscription(
    val roomId: String,
    var attributes: RoomAttributes,
    val eventStream: h_2<AltAttributesChanged>,
)
