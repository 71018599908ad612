// A stand-in for androidx.loader's AsyncTaskLoader.LoadTask (package-private there) under the name the app's
// code uses (loading.LoaderTask): cancelled = whether the load was cancelled, loader = the loader that gets
// its result (dispatchOnCancelled / dispatchOnLoadComplete), status = where the task is in its life
// (PENDING, RUNNING, FINISHED).
package loading

import java.util.concurrent.atomic.AtomicBoolean

class LoaderTask(@JvmField val loader: Loader) {
    @JvmField
    val cancelled = AtomicBoolean(false)

    @JvmField
    @Volatile
    var status: Status = Status.PENDING

    enum class Status { PENDING, RUNNING, FINISHED }

    interface Loader {
        fun dispatchOnCancelled(task: LoaderTask, result: Any?)

        fun dispatchOnLoadComplete(task: LoaderTask, result: Any?)
    }
}
