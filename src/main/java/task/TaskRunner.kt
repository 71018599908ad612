package task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the view model's background tasks in [scope]. */
class TaskRunner(private val scope: CoroutineScope) {
    fun run(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
