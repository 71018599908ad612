package timer

/**
 * Told when the quiz start timer runs out.
 */
interface AudioRecordingControllerCallback {
    fun onTimerStop()
}
