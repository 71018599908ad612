// A stand-in for WorkManager's foreground dispatcher (SystemForegroundDispatcher) under the name the app's
// code uses (foreground.ForegroundTracker): the WorkManager it serves, its constraints tracker and task
// executor, and, under [lock], the specs of the foreground work it tracks and the constraint jobs listening
// for them. runningSpec = the processor's running spec of a work id (getRunningWorkSpec).
package foreground

import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import kotlinx.coroutines.Job

abstract class ForegroundTracker(
    @JvmField val workManager: WorkManagerImpl,
    @JvmField val constraintsTracker: WorkConstraintsTracker,
    @JvmField val taskExecutor: TaskExecutor,
) : OnConstraintsStateChangedListener {
    @JvmField
    val lock = Any()

    @JvmField
    val specsById = LinkedHashMap<WorkGenerationalId, WorkSpec>()

    @JvmField
    val jobsById = HashMap<WorkGenerationalId, Job>()
}

fun Processor.runningSpec(id: String?): WorkSpec? = getRunningWorkSpec(id!!)
