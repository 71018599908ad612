/*
 * Game event for a started game room, carrying the RoomState2 in joinConfig. Equality, hashing and
 * the text form all follow that single value.
 */
package app.game

import app.liveroom.event.RoomState2

class GameRoomStarted(val joinConfig: RoomState2) : GameEvent() {



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameRoomStarted) return false

        if (joinConfig != other.joinConfig) return false

        return true
    }

    override fun hashCode(): Int {
        return joinConfig.hashCode()
    }

    override fun toString(): String {
        return "GameRoomStarted(joinConfig=$joinConfig)"
    }
}
