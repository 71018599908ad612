package roomtimer

import timer.TickTimer

/** Holds the audio room's second ticker. */
class RoomTimerHolder {
    val timer = TickTimer()
}
