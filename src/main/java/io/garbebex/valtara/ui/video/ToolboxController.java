package io.garbebex.valtara.ui.video;

import androidx.lifecycle.K_2;
import androidx.lifecycle.s_2;

import coroutines.ActiveJob;
import coroutines.CoroutineBuilders;

public final class ToolboxController {

    public final K_2 isCollapsed = new K_2(Boolean.TRUE);
    public s_2 lifecycleScope;
    public ActiveJob collapseJob;

    /**
     * Restarts the collapse timer: any pending job is cancelled first so only one runs. Without a
     * lifecycleScope, nothing is scheduled.
     */
    public final void scheduleCollapseTask() {
        if (collapseJob != null) collapseJob.cancel(null);
        collapseJob = lifecycleScope != null ? CoroutineBuilders.launch(lifecycleScope, null,null, new ToolboxController$scheduleCollapseTask$1(this, null),3) : null;
    }
}
