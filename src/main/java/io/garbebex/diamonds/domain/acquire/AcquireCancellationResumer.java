package io.garbebex.diamonds.domain.acquire;

import continuation.Continuation3;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Lets a payment-option prompt abort the coroutine that is waiting on it.
 */
public final class AcquireCancellationResumer {

    public final Continuation3 continuation;

    public AcquireCancellationResumer(Continuation3 continuation) {
        this.continuation = continuation;
    }

    /**
     * The waiting code resumes with PaymentOptionCancellationException thrown, not with a value.
     */
    public final void cancel() {
        Result.Failure failure = ResultKt.createFailure(new AcquireDiamondsManagerImpl.PaymentOptionCancellationException());
        continuation.resumeWith(failure);
    }

}
