package io.garbebex.valtara.ui.video

import app.live.room.RoomEngine
import roomsession.isSeatAvailable

/** The live's speaking rules as the room engine reports them now. */
class LiveSettings(private val engine: RoomEngine) {
    /**
     * A live is free speaking while one of its seats is empty and open: a member can take it
     * straight away instead of asking the host to join.
     */
    fun isFreeSpeakingLive(): Boolean = engine.observeSeats().value.any { engine.isSeatAvailable(it) }
}
