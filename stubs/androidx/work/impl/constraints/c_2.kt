// WorkManager's constraints-tracker helper under the short name a shrinker gave it
// (androidx.work.impl.constraints.c_2): a = listen for a spec's constraints on a dispatcher, handing on to the
// served WorkConstraintsTrackerKt.listen.
package androidx.work.impl.constraints

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

object c_2 {
    @JvmStatic
    fun a(
        tracker: WorkConstraintsTracker,
        spec: WorkSpec,
        dispatcher: CoroutineDispatcher,
        listener: OnConstraintsStateChangedListener,
    ): Job = tracker.listen(spec, dispatcher, listener)
}
