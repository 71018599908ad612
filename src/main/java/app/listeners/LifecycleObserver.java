/*
 * Lifecycle observer that runs a flow collection only between its owner's start and stop. The
 * constructor passes itself to the owner's lifecycle through a. onStart launches a coroutine from
 * k_2.k(owner) whose block collects flow into action and keeps the job; onStop cancels that job
 * and clears it. The create, resume, pause and destroy callbacks do nothing for any kind.
 */
package app.listeners;

import app.flow.transform.FlowSource;

import coroutine.ActiveJob;
import coroutine.CoroutineBuilders;

import androidx.lifecycle.k_2;
import androidx.lifecycle.x_2;

import functions.Function2;

import io.garbebex.app.ui.profile.base.AbstractProfileFragment$onViewCreated$$inlined$collectWhileStarted$1$1;
import io.garbebex.astro.ui.home.AstroHomeFragment$attachViewModel$lambda$9$$inlined$collectWhileStarted$1$1;

public final class LifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {

    /**
     * 0 picks the profile-fragment collection block in onStart, any other value the astro-home
     * one; onStop treats every kind alike.
     */
    public final int kind;
    public final FlowSource flow;
    /**
     * Null before the first start and after each stop; otherwise holds the job launched by the
     * latest onStart.
     */
    public ActiveJob job;
    public final Function2 action;

    public LifecycleObserver(final x_2 owner, final FlowSource flow0, final Function2 action0, final int arg) {
        super();
        this.kind = arg;
        this.flow = flow0;
        this.action = action0;
        // The fields are assigned before this call, so a callback delivered during registration
        // already sees flow and action.
        owner.getLifecycle().a(this);
    }

    private final void onUnusedEventA(final x_2 owner) {
    }

    private final void onUnusedEventC(final x_2 owner) {
    }

    private final void onUnusedEventD(final x_2 owner) {
    }

    private final void onUnusedEventE(final x_2 owner) {
    }

    private final void onUnusedEventF(final x_2 owner) {
    }

    private final void onUnusedEventG(final x_2 owner) {
    }

    private final void onUnusedEventH(final x_2 owner) {
    }

    private final void onUnusedEventI(final x_2 owner) {
    }

    @Override
    public final void onCreate(final x_2 owner) {
        switch (kind) {
            case 0:
            default:
        }
    }

    @Override
    public final void onDestroy(final x_2 owner) {
        switch (kind) {
            case 0:
            default:
        }
    }

    @Override
    public final void onPause(final x_2 owner) {
        switch (kind) {
            case 0:
            default:
        }
    }

    @Override
    public final void onResume(final x_2 owner) {
        switch (kind) {
            case 0:
            default:
        }
    }

    @Override
    public final void onStart(final x_2 owner) {
        switch (kind) {
            case 0:
                this.job = CoroutineBuilders.launch(k_2.k(owner), null, null, new AbstractProfileFragment$onViewCreated$$inlined$collectWhileStarted$1$1(flow, action, null), 3);
                return;
            default:
                this.job = CoroutineBuilders.launch(k_2.k(owner), null, null, new AstroHomeFragment$attachViewModel$lambda$9$$inlined$collectWhileStarted$1$1(flow, action, null), 3);
                return;
        }
    }

    @Override
    public final void onStop(final x_2 owner) {
        switch (kind) {
            case 0:
            default:
                kotlinx.coroutines.d_2 current = job;
                // The null check covers a stop that arrives without a prior start.
                if (current != null) {
                    current.cancel(null);
                }
                // Clearing the field keeps a later stop from cancelling the same job again; the
                // next onStart stores a fresh one.
                job = null;
                return;
        }
    }
}
