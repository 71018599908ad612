/*
 * Holds a collapsed flag that starts at TRUE, and schedules a collapse task in the lifecycle
 * scope, keeping at most one task pending.
 */
package io.garbebex.valtara.ui.video;

import androidx.lifecycle.K_2;
import androidx.lifecycle.LifecycleCoroutineScope;

import coroutines.CoroutineBuilders;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class ToolboxController {

    public final K_2 isCollapsed = new K_2(Boolean.TRUE);
    public LifecycleCoroutineScope lifecycleScope;
    public Job collapseJob;

    public final void scheduleCollapseTask() {
        // Cancelling the earlier job makes repeated calls restart the wait instead of stacking
        // several collapse tasks.
        if (collapseJob != null) collapseJob.cancel(null);
        // With no lifecycleScope, nothing is launched and collapseJob becomes null.
        collapseJob = lifecycleScope != null ? CoroutineBuilders.launch(lifecycleScope, null,null, (Function2<Object, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> ToolboxControllerScheduleCollapseTaskKt.scheduleCollapseTask1(this, continuation),3) : null;
    }
}
