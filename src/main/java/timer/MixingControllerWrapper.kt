package timer

/**
 * Told when the quiz question timer runs out.
 */
interface MixingControllerWrapper {
    fun onTimerStop()
}
