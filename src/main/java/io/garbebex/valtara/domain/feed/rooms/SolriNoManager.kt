package io.garbebex.valtara.domain.feed.rooms

/** Keeps whether the user is inside a room now, for the screens that show the ongoing room. */
class SolriNoManager {
    var isInRoom: Boolean = false
        private set

    fun onRoomEntered() {
        isInRoom = true
    }

    fun onRoomLeft() {
        isInRoom = false
    }
}
