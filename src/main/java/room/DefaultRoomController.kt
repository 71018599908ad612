package room

/** The room controller BoostPositionViewModel falls back on while no room service is bound: the engine that does nothing. */
typealias DefaultRoomController = app.valtara.events.NoOpRoomSession
