package timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * A one-second ticker on the main thread: while not paused each tick adds a second and posts the
 * next. Observers get the seconds counted so far.
 */
class TickTimer : LiveData<Long>(0L) {

    var isPaused = true
    val handler = Handler(Looper.getMainLooper())
    private var seconds = 0L

    val tickRunnable: Runnable = object : Runnable {
        override fun run() {
            if (isPaused) return
            seconds++
            value = seconds
            handler.postDelayed(this, 1000L)
        }
    }

    fun reset() {
        seconds = 0L
        value = 0L
    }
}
