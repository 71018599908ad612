package fallback

/** The controller CylaRaViewModel uses while no room service is bound: the engine that does nothing. */
typealias NoOpRoomController = app.valtara.events.NoOpRoomSession
