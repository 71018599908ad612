// Stand-in for the shrunk CleverTap executor factory (o7.a_2): a(config) = CTExecutorFactory.executors(config),
// b() = its postAsyncSafelyTask(), d(name, callable) = that task's execute; all handed on to the served library.
package o7

import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.task.CTExecutorFactory
import com.clevertap.android.sdk.task.CTExecutors
import java.util.concurrent.Callable

class a_2 private constructor(private val executors: CTExecutors) {
    fun b(): Task = Task(executors.postAsyncSafelyTask())

    class Task(private val task: com.clevertap.android.sdk.task.Task<Void?>) {
        fun d(name: String, callable: Callable<Void?>) {
            task.execute(name, callable)
        }
    }

    companion object {
        @JvmStatic
        fun a(config: CleverTapInstanceConfig): a_2 = a_2(CTExecutorFactory.executors(config))
    }
}
