/*
 * Room event carrying a game error message and optional GameError.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.game.GameError

class GameErrorEvent(val message: String, val gameError: GameError?) : RoomEvent()
