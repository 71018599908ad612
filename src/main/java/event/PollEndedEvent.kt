package event

import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.poll.PollResult

/** The poll ended with [result]. */
class PollEndedEvent(val result: PollResult) : RoomEvent()
