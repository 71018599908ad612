package roles

/** The room chat rules under the name GameRoomViewModel imports (its DI passes ChatPermissionsKt at this place). */
typealias RoomMemberPolicy = app.audio.focus.ChatPermissions
