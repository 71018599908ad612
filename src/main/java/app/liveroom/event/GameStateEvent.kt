/*
 * Room event carrying a message and an optional GameSessionState.
 */
package app.liveroom.event

import io.valtara.domain.entity.room.game.GameSessionState

class GameStateEvent(val message: String, val gameState: GameSessionState?) : RoomEvent()
