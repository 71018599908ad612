package roles

/** The room role checks under the name PublicGameJoinViewModel imports (its DI resolves RoleChecker; the role checks instance is RoomRolesKt). */
typealias RoleChecker = app.audio.focus.RoomRolesKt
