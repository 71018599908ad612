package roomevent

import app.liveroom.event.RoomAttributes
import app.liveroom.event.RoomEvent

/** An alt room's attributes changed; AltRoomEventCollector turns it into AltAttributesChanged. */
class AttributesEvent(@JvmField val attributes: RoomAttributes) : RoomEvent()
