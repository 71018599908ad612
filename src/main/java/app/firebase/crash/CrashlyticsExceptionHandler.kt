/*
 * Implements two listener interfaces whose position and state callbacks do nothing, so the real
 * work is in supertypesOf and handleUncaughtException. Each of these two methods reads the single
 * target field through a different cast. supertypesOf collects class descriptors for a class's
 * direct supertypes. handleUncaughtException logs the crash, submits a CrashReportCallable and
 * blocks until that task ends. Which cast succeeds depends on what target was constructed with, so
 * callers may only use the method that matches target's runtime type.
 */
package app.firebase.crash

import android.util.Log
import com.google.android.gms.tasks.Task
import descriptors.ClassDescriptor
import graph.SupertypeNodeHandler
import java.util.concurrent.TimeoutException
import kotlin.reflect.jvm.internal.impl.builtins.jvm.b
import listeners.PositionListener

class CrashlyticsExceptionHandler : PositionListener, SupertypeNodeHandler {
    /**
     * The one-argument constructor sets target and the no-argument one leaves it null.
     * handleUncaughtException always needs it set, and supertypesOf needs it whenever a supertype
     * is a class.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    constructor()

    override fun onStateChanged(state: Int) {}

    override fun onPositionChanged(position: Int, offset: Float) {}

    // Each supertype's class, replaced by its counterpart from the target when there is one.
    override fun supertypesOf(node: Any?): Iterable<*> {
        val supertypes = (node as ClassDescriptor).typeConstructor.supertypes
        val list = ArrayList<ClassDescriptor>()
        for (type in supertypes) {
            // A supertype whose classifier is not a class, such as a type parameter, yields null
            // here and is dropped, so the returned list can be shorter than supertypes.
            val classifier = type.constructor.declarationDescriptor?.original
            val descriptor = classifier as? ClassDescriptor
            val result = descriptor?.let { (target as b).f(it) ?: it }
            if (result != null) {
                list.add(result)
            }
        }
        return list
    }

    override fun onPositionSelected(position: Int) {}

    fun handleUncaughtException(
        settingsProvider: com.google.firebase.crashlytics.internal.settings.a_2,
        thread: Thread,
        ex: Throwable
    ) {
        val controller = target as com.google.firebase.crashlytics.internal.common.a_2
        // Holding the controller's lock means a second thread with an uncaught exception waits
        // until the first has finished handling its report.
        synchronized(controller) {
            val message = "Handling uncaught exception \"$ex\" from thread ${thread.name}"
            // Log level 3 is Log.DEBUG, so this message is written only when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The crash time is captured here, before the callable is queued, and passed into it.
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = controller.e.a.e(
                CrashReportCallable(controller, currentTimeMillis, ex, thread, settingsProvider)
            )
            try {
                // The calling thread blocks until the task ends. A TimeoutException is logged as a
                // settings timeout and any other Exception is logged as well, so neither escapes
                // this method.
                TaskAwaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }
}
