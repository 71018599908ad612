package io.garbebex.valtara.component.live.core

import app.live.room.RoomEngine

/**
 * The live room session is the room engine: the DI binds what it builds as `RoomSession(...)` to
 * RoomEngine, and the scenarios that take a session hand it on where a RoomEngine is asked for.
 */
typealias RoomSession = RoomEngine
