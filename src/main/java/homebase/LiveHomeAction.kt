package homebase

/**
 * Where the live home's start button leads: the audio room create screen or the video (states)
 * create screen. Only the two constants HomeLiveFragment.openDirection names.
 */
enum class LiveHomeAction {
    Audio,
    Video,
}
