package app.rooms.join

/**
 * Bound by the DI and handed to the room session's constructor. The session asks it whether the
 * local member may unmute: muteOrUnmuteAudio skips an unmute its permissions do not allow.
 */
class RoomJoinGuard {

    val permissions = Permissions()

    /** What the local member may do with the microphone. Nothing narrows it yet, so unmuting is allowed. */
    class Permissions {
        var canUnmute: Boolean = true
    }
}
