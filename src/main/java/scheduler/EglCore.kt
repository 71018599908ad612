package scheduler

import android.os.Handler
import dispatch.Timing

/**
 * The two main-thread handlers CarRacingView posts on: [primaryHandler] runs the race's tick chain
 * (TaskRunnable kind 0 reposts itself on it), [secondaryHandler] the delayed finish callback. The view
 * sets both in its initializer and clears both when it is detached; [timing] is the timespan the view
 * last started. Only the members the view and its runnables use; the constructor's two values
 * (2, false) are kept as the view passes them.
 */
class EglCore(val handlerCount: Int, val started: Boolean) {
    lateinit var primaryHandler: Handler
    lateinit var secondaryHandler: Handler
    var timing: Timing = Timing(0)
}
