/*
 * Game session event holding a room id and its media type, compared by value.
 */
package app.game.matching

import io.valtara.domain.entity.room.RoomMediaType

data class GameStarted(val roomId: String, val roomType: RoomMediaType) : GameSessionEvent()
