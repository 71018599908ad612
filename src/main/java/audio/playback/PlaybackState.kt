package audio.playback

sealed class PlaybackState {
    /**
     * Nothing is loaded or playing.
     */
    object Idle : PlaybackState()

    /**
     * Returns the id of the audio this state belongs to, or an empty string when idle.
     */
    fun audioId(): String = when (this) {
        // Idle carries no id, so progressOf("") matches Idle and returns 0 rather than -1.
        Idle -> ""
        is Pause -> id
        is Playing -> id
        is Stop -> id
    }

    /**
     * Progress of the current state: 1 when stopped, 0 when idle.
     */
    fun currentProgress(): Float = when (this) {
        is Playing -> progress
        is Pause -> progress
        is Stop -> 1f
        else -> 0f
    }

    /**
     * returns [currentProgress] of player with
     * [id] otherwise returns -1f
     */
    infix fun progressOf(id: String): Float = if (audioId() == id) currentProgress() else -1f

    /**
     * Lists every subclass without else, so a new subclass forces this when to be updated.
     */
    val isPlaying: Boolean
        get() = when (this) {
            is Playing -> true
            is Idle, is Pause, is Stop -> false
        }
}
