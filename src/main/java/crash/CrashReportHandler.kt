/*
 * Wraps another uncaught-exception handler: it scans the thrown exception's cause chain for a
 * frame that CommonUtils.isFacebookFrame accepts, reports the outermost throwable at most once,
 * then forwards to the delegate.
 */
package crash

import app.notify2.CrashReportUploader
import app.shared.CommonUtils
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.facebook.internal.instrument.InstrumentData

class CrashReportHandler(val delegate: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Walk the cause chain, reporting once a matching frame is found and stopping
        // when a throwable is its own cause.
        var current: Throwable? = e
        var cycle: Throwable? = null
        // cycle trails current by one step, so the walk ends at the chain's end or at a
        // self-caused throwable.
        out@ while (current != null && current !== cycle) {
            val list = current.stackTrace;
            for (entry in list) {
                if (CommonUtils.isFacebookFrame(entry)) {
                    // The original e is reported, not the cause where the frame matched; break@out
                    // leaves both loops.
                    c_2.s(e)
                    d_2.d(e, InstrumentData.Type.CrashReport).b()
                    break@out
                }
            }
            cycle = current
            current = current.cause
        }
        // Runs whether or not a report was made; a null delegate is skipped.
        delegate?.uncaughtException(t, e)
    }

    companion object {
        private var instance: CrashReportHandler? = null
        private val lock = CrashReportUploader()
    }

}
