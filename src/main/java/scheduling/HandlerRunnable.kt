package scheduling

import android.os.Handler

/**
 * Runs [action] now and again every [intervalMs] on [handler] until [stopped] is set. [kind] is the callers' tag.
 */
class HandlerRunnable(
    private val kind: Int,
    private val action: Runnable,
    private val handler: Handler,
    @JvmField var stopped: Boolean
) : Runnable {
    override fun run() {
        if (stopped) {
            return
        }
        action.run()
        handler.postDelayed(this, intervalMs)
    }

    companion object {
        const val intervalMs: Long = 100L
    }
}
