// CleverTap's executor factory under the name the app's code uses (executors.ExecutorRegistry): forConfig =
// CTExecutorFactory.executors(config), postAsync = its postAsyncSafelyTask; execute runs a Runnable as the task.
package executors

import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.task.CTExecutorFactory
import com.clevertap.android.sdk.task.CTExecutors
import java.util.concurrent.Callable

class ExecutorRegistry private constructor(private val executors: CTExecutors) {

    fun postAsync(): AsyncPoster = AsyncPoster(executors)

    class AsyncPoster(private val executors: CTExecutors) {
        fun execute(name: String, task: Runnable) {
            executors.postAsyncSafelyTask<Any?>().execute(name, Callable { task.run(); null })
        }
    }

    companion object {
        @JvmStatic
        fun forConfig(config: CleverTapInstanceConfig): ExecutorRegistry =
            ExecutorRegistry(CTExecutorFactory.executors(config))
    }
}
