package sessionstub

/** The controller VideoRoomViewModel uses while no room service is bound: the engine that does nothing. */
typealias EmptyRoomController = app.valtara.events.NoOpRoomSession
