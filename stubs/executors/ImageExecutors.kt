// Stand-in: Glide's executors (com.bumptech.glide.util.Executors) under the name the app's code uses.
package executors

import java.util.concurrent.Executor

object ImageExecutors {
    /** Glide's main-thread executor, which request callbacks are delivered on. */
    val mainThread: Executor get() = com.bumptech.glide.util.Executors.mainThreadExecutor()
}
