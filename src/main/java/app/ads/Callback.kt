package app.ads

/**
 * Told when an impression timer has finished.
 */
interface Callback {
    fun onTimerFinished()
}
