/*
 * Runs one handler job. The constructor sets a from enabled and at once launches a coroutine in
 * the given scope, passing it the callback, onBack and this instance, so the job can reach the
 * channel in b. Calling a() stops it by first handing b a CancellationException and then
 * cancelling the job with no cause.
 */
package androidx.activity.compose;

import coroutines.CoroutineBuilders;
import coroutines.ActiveJob;

import links.LinkResult;

import handlers.PredictiveBackCallback;

import java.util.concurrent.CancellationException;

import functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;

import scopes.CoroutineScopeHolder;

public final class OnBackInstance {
    public boolean a;
    public final kotlinx.coroutines.channels.a_2 b = LinkResult.createChannel(-2, 4, BufferOverflow.SUSPEND);
    public final ActiveJob job;

    public OnBackInstance(CoroutineScopeHolder coroutineScope, boolean enabled, Function2 onBack, PredictiveBackCallback callback) {
        this.a = enabled;
        this.job = CoroutineBuilders.launch(coroutineScope, null, null, new OnBackInstance$job$1(callback, onBack, this, null), 3);
    }

    public final void a() {
        CancellationException cancellationException = new CancellationException("onBack cancelled");
        // The channel receives the cancellation before the job is cancelled.
        this.b.l(true, cancellationException);
        ActiveJob activeJob = this.job;
        CancellationException cancellationException2 = null;
        activeJob.cancel(cancellationException2);
    }
}
