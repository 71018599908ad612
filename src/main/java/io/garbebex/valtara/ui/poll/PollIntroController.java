/*
 * Decides when a poll intro may be scheduled and keeps the job that schedules it. setSuppressed
 * cancels any scheduled job on every call. When suppression is lifted while pendingShow is set and
 * PollIntroPreferences reports the intro as not accepted, it launches
 * PollIntroController$schedule$1 on lifecycleOwner.
 */
package io.garbebex.valtara.ui.poll;

import coroutines.CoroutineBuilders;
import coroutines.ActiveJob;

import app.polls.PollIntroPreferences;

import android.view.View;

import androidx.lifecycle.s_2;

public final class PollIntroController {

    public s_2 lifecycleOwner;

    public ActiveJob scheduledJob;

    public View anchorView;

    public View introView;

    public boolean pendingShow;

    public boolean introShown;

    public boolean introDismissed;

    public final PollIntroPreferences pollState;

    public boolean suppressed;

    public PollIntroController(final PollIntroPreferences pollState) {
        this.pollState = pollState;

        // Starts suppressed until the owner lifts it.
        this.suppressed = true;
    }

    public final void setSuppressed(final boolean suppressed) {
        this.suppressed = suppressed;

        // A cancelled job stays in scheduledJob unless a new launch below replaces it.
        kotlinx.coroutines.d_2 job = this.scheduledJob;
        if (job != null) {
            job.cancel(null);
        }

        // Once no longer suppressed, schedule the intro again.
        if (!suppressed && pendingShow && !pollState.isIntroAccepted(true)) {
            kotlinx.coroutines.d_2 pendingJob = this.scheduledJob;
            if (pendingJob != null) {
                pendingJob.cancel(null);
            }
            s_2 scope = this.lifecycleOwner;
            // With no lifecycleOwner the field becomes null and nothing is scheduled, so the
            // pending show waits for a later call.
            this.scheduledJob = scope != null
                    ? CoroutineBuilders.launch(scope, null, null, new PollIntroController$schedule$1(this, null), 3)
                    : null;
        }
    }

}
