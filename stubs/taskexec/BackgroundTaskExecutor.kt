// WorkManager's task executor under the name the app's code uses (taskexec.BackgroundTaskExecutor): the served
// TaskExecutor; dispatcher = its coroutine dispatcher (getTaskCoroutineDispatcher).
package taskexec

import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlinx.coroutines.CoroutineDispatcher

typealias BackgroundTaskExecutor = TaskExecutor

val TaskExecutor.dispatcher: CoroutineDispatcher
    get() = taskCoroutineDispatcher
