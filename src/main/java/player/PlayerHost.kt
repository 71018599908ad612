package player

/**
 * A fragment hosting a room player that resumes playback once a sign-in started from a room
 * preview finishes (app.functions.SwitchFunction2 kinds 8 and 9 look for it among the preview's
 * fragment and its parents). Only those casts name it; nothing shows what resuming does, so
 * implementers say.
 */
interface PlayerHost {
    fun resumePlayback()
}
