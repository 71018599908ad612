// A stand-in for a serial executor under the name the app's code uses (executors.SerialTaskExecutor), as in
// WorkManager's SerialExecutorImpl (package-private there): tasks run one after another on [delegate];
// each queued task calls scheduleNext under [lock] when it ends, which starts the next one.
package executors

import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialTaskExecutor(private val delegate: Executor) : Executor {
    @JvmField
    val lock = Any()

    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.add(Runnable {
                try {
                    command.run()
                } finally {
                    synchronized(lock) { scheduleNext() }
                }
            })
            if (active == null) {
                scheduleNext()
            }
        }
    }

    fun post(command: Runnable) = execute(command)

    fun scheduleNext() {
        active = tasks.poll()
        active?.let { delegate.execute(it) }
    }

    fun hasPendingTasks(): Boolean = synchronized(lock) { tasks.isNotEmpty() }
}
