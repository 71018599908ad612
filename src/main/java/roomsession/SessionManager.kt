package roomsession

/** The room's permission lists under the name CylaRaViewModel imports (its DI passes RoomPermissions here). */
typealias SessionManager = app.live.room.RoomPermissions
