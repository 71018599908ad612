package app.live.room

/** Calls [RoomEngine.leave], replacing the arguments flagged in [mask] with their defaults. */
suspend fun callWithDefaults(engine: RoomEngine, roomId: String, mask: Int): Any? =
    engine.leave(if ((mask and 1) != 0) 0 else 1, if ((mask and 2) != 0) "" else roomId)
