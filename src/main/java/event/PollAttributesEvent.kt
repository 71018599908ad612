package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.poll.PollAttributesDiff

/** The running poll's attributes changed; a null state or gifter list in [attributesDiff] keeps the old one. */
class PollAttributesEvent(val attributesDiff: PollAttributesDiff) : RoomEvent()
