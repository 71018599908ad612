package app.crash

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps a crash in the tracking code from taking the app down: a throwable caught in a guarded
 * object marks it (or its class) as crashing, and from then on the guarded code of that object is
 * skipped.
 */
object CrashGuard {
    private const val TAG = "CrashGuard"

    private val crashingObjects: MutableSet<Any> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    /** Whether the object was marked as crashing; guarded code returns at once when it was. */
    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = crashingObjects.contains(o)

    @JvmStatic
    fun isCrashing(o: Any): Boolean = isObjectCrashing(o)

    @JvmStatic
    fun isDisabled(o: Any): Boolean = isObjectCrashing(o)

    @JvmStatic
    fun shouldSkip(o: Any): Boolean = isObjectCrashing(o)

    /** Marks the object as crashing and logs the throwable. */
    @JvmStatic
    fun handleThrowable(o: Any, t: Throwable) {
        crashingObjects.add(o)
        Log.w(TAG, "Disabled after a crash in ${o.javaClass.name}", t)
    }

    @JvmStatic
    fun handle(o: Any, t: Throwable) = handleThrowable(o, t)

    @JvmStatic
    fun report(o: Any, t: Throwable) = handleThrowable(o, t)

    @JvmStatic
    fun logError(o: Any, t: Throwable) = handleThrowable(o, t)
}
