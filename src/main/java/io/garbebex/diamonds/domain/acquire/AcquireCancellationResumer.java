/*
 * Wraps a suspended continuation so that the acquire flow can be ended from outside by resuming it
 * with a PaymentOptionCancellationException failure.
 */
package io.garbebex.diamonds.domain.acquire;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.ResultKt;

public final class AcquireCancellationResumer {

    public final Continuation continuation;

    public AcquireCancellationResumer(Continuation continuation) {
        this.continuation = continuation;
    }

    public final void cancel() {
        // The failure result makes the awaiting coroutine throw this exception at its suspension
        // point.
        Object failure = ResultKt.createFailure(new AcquireDiamondsManagerImpl.PaymentOptionCancellationException());
        continuation.resumeWith(failure);
    }

}
