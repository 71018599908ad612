// A stand-in for WorkManager's delayed work tracker (DelayedWorkTracker, whose members are package-private)
// under the name the app's code uses (delayed.DelayedScheduler): scheduler = the scheduler that delayed work
// is handed to when its delay is over; TAG = its log tag.
package delayed

import androidx.work.Logger
import androidx.work.impl.Scheduler

class DelayedScheduler(@JvmField val scheduler: Scheduler) {
    companion object {
        @JvmField
        val TAG: String = Logger.tagWithPrefix("DelayedWorkTracker")
    }
}
