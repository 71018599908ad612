/*
 * Supplies coroutine builders backed by executors from a dependency container. The integer passed
 * in selects which qualified Executor create looks up, and create returns the result of
 * CoroutineBuilders.fromExecutor wrapping it. The four companion instances cover the codes 0 to 3.
 */
package app.executors

import coroutines.CoroutineBuilders
import components.ComponentFactory
import components.Qualified
import container.DependencyContainer
import qualifiers.BackgroundQualifier
import qualifiers.IoQualifier
import qualifiers.LightweightQualifier
import qualifiers.MainQualifier
import java.util.concurrent.Executor

class ExecutorProvider(@JvmField val executor: Int): ComponentFactory {

    companion object {
        @JvmField val ioExecutor = ExecutorProvider(0)
        @JvmField val lightweightExecutor = ExecutorProvider(1)
        @JvmField val backgroundExecutor = ExecutorProvider(2)
        @JvmField val mainExecutor = ExecutorProvider(3)
    }

    override fun create(c: DependencyContainer): Any =
        when (executor) {
            // Codes 0, 1 and 2 pick IO, lightweight and background; any other value, such as 7,
            // falls to the main qualifier. A non-Executor from the container throws
            // ClassCastException.
            0 -> CoroutineBuilders.fromExecutor(c.get(Qualified(IoQualifier::class.java, Executor::class.java)) as Executor)
            1 -> CoroutineBuilders.fromExecutor(c.get(Qualified(LightweightQualifier::class.java, Executor::class.java)) as Executor)
            2 -> CoroutineBuilders.fromExecutor(c.get(Qualified(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
            else -> CoroutineBuilders.fromExecutor(c.get(Qualified(MainQualifier::class.java, Executor::class.java)) as Executor)
        }
}
