package app.dispatch

/**
 * Told when a countdown (an ad impression timer) runs out.
 */
interface Dispatcher {
    fun onFinish()
}
