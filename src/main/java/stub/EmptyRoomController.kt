package stub

/** The controller GameRoomViewModel uses while no room service is bound: the engine that does nothing. */
typealias EmptyRoomController = app.valtara.events.NoOpRoomSession
