package controller

/** The room's permission lists under the name GameRoomViewModel imports (its DI passes RoomPermissions here). */
typealias RoomPreferences = app.live.room.RoomPermissions
