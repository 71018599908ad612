package racingstate

import app.timing.GameEvent

/**
 * Sent on a room's racing event flow when a new race starts, before its first participant
 * list, so the board starts empty for that race.
 */
object Reset : GameEvent()
