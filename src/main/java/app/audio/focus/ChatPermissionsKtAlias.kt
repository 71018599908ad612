package app.audio.focus

/** The room chat rules under the name the room screens and their DI give them (the object form of ChatPermissionsKt.kt). */
typealias ChatPermissionsKt = ChatPermissions
