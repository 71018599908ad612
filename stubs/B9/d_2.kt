// Stand-in for Play Core's AppUpdateManager under the short name a shrinker gave it (B9.d_2; app-update is not served);
// create(context) = AppUpdateManagerFactory.create:
// a() = getAppUpdateInfo (always "no update available": the library that would ask the store is absent), b = the install-state
// listener registry (a = register, b = unregister), d_2.b(info, type, activity) = startUpdateFlowForResult (starts nothing:
// false, no flow started), completeUpdate (fails: nothing downloaded to install).
package B9

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class d_2 {
    /** Install-state listeners. */
    class Listeners {
        private val listeners = LinkedHashSet<Any?>()

        @Synchronized
        fun a(listener: Any?) {
            listeners.add(listener)
        }

        @Synchronized
        fun b(listener: Any?) {
            listeners.remove(listener)
        }
    }

    @JvmField
    val b: Listeners = Listeners()

    fun a(): Task<a_2> = Tasks.forResult(a_2(1, 0))

    /**
     * completeUpdate: installs a downloaded update. Nothing is ever downloaded here (a() never reports one), so it fails
     * as Play Core does when it cannot install (install error -9, API not available).
     */
    fun completeUpdate(): Task<Void?> = Tasks.forException(IllegalStateException("Install Error(-9): the app update API is not available"))

    companion object {
        @Volatile
        private var instance: d_2? = null

        /** AppUpdateManagerFactory.create: one manager per process. */
        @JvmStatic
        @Synchronized
        fun create(context: android.content.Context): d_2 = instance ?: d_2().also { instance = it }

        @JvmStatic
        fun b(info: a_2, appUpdateType: Int, activity: Activity): Boolean = false
    }
}
