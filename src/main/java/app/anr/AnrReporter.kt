package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import cache.BoundedCache
import com.bumptech.glide.d_2
import app.crash.CrashGuard
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.json.JSONArray
import app.shared.CommonUtils

/**
 * Detects ANR states of this process and reports the main thread's stack trace.
 * A stack trace identical to the previously reported one is skipped.
 */
object AnrReporter {
    /**
     * Only NOT_RESPONDING entries whose uid matches this value are treated as this process's ANR.
     */
    @JvmField
    val uid = Process.myUid()
    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField
    var lastStack = ""

    @JvmField
    val cache = BoundedCache(16)

    /**
     * Looks for a NOT_RESPONDING entry of this uid among the processes in error state.
     * The main thread's stack is reported only when it differs from the last reported
     * one and the thread passes [CommonUtils.isFromUserInteraction].
     */
    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        if (CrashGuard.isDisabled(AnrReporter::class.java)) return
        try {
            // The list is null when no process is in an error state, so the safe call makes that
            // case a no-op.
            activityManager.processesInErrorState?.forEach { processInfo ->
                if (processInfo.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && processInfo.uid == uid) {
                    val thread = Looper.getMainLooper().thread
                    val stackFrames = thread.stackTrace
                    val json = JSONArray()
                    // Each frame becomes one string element, so two frames give a two-element
                    // array that is compared as one string.
                    stackFrames.forEach { frame -> json.put(frame.toString()) }
                    val newStack = json.toString()

                    // The cheap string comparison runs first, so the user-interaction check only
                    // sees a new stack. lastStack is set before the report is sent, so the same
                    // stack is not reported twice.
                    if (newStack != lastStack && CommonUtils.isFromUserInteraction(thread)) {
                        lastStack = newStack
                        d_2.c(processInfo.shortMsg, newStack).b()
                    }
                }
            }
        } catch (t: Throwable) {
            // Any Throwable, including one thrown while querying processes, goes to CrashGuard and
            // never reaches the caller.
            CrashGuard.report(AnrReporter::class.java, t)
        }
    }
}
