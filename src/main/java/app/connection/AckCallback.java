/*
 * Handles the acknowledgement for one request. When invoked with a value, it logs that value next
 * to the stored string. It then turns the request and the value into a Response2 through the
 * dispatcher's processor, and hands that response to the waiting continuation if the continuation
 * is still active. The dispatcher supplies the logger and the tag for every log line. The method
 * returns q_2.a whether or not the response was delivered.
 */
package app.connection;

import kotlinx.coroutines.CancellableContinuation;

import VA.q_2;

import app.logging.Logger2;

import kB.k_2;

import kotlin.ResultKt;

public final class AckCallback implements k_2 {
    public final CancellableContinuation continuation;
    public final Request2 request;
    /**
     * Text printed in the onAck log line next to the received value; it plays no other part in the
     * method.
     */
    public final String s;
    public final AckDispatcher dispatcher;

    public AckCallback(AckDispatcher ackDispatcher, String str, CancellableContinuation continuationImpl, Request2 ackRequest) {
        this.dispatcher = ackDispatcher;
        this.s = str;
        this.continuation = continuationImpl;
        this.request = ackRequest;
    }

    @Override
    public Object invoke(Object value) {
        Object result;
        q_2 unit = q_2.a;
        final CancellableContinuation continuationImpl = this.continuation;
        final Request2 ackRequest = this.request;
        AckDispatcher ackDispatcher = this.dispatcher;
        String str = this.s;
        Logger2 logger = ackDispatcher.logger;
        String tag = ackDispatcher.logTag();
        logger.log(tag, "-- onAck: " + str + " -> " + value);
        // The processor runs before the isActive check, so it runs even when its response is then
        // dropped. An exception thrown by process is outside the try below and leaves invoke.
        final Response2 process = ackDispatcher.processor.process(ackRequest, value);
        try {
            // When isActive() returns false, the response is dropped and only a log line is written.
            if (continuationImpl.isActive()) {
                continuationImpl.resumeWith(process);
            } else {
                Logger2 doneLogger = ackDispatcher.logger;
                String doneTag = ackDispatcher.logTag();
                doneLogger.log(doneTag, "-- onAck: Job has already done");
            }
            result = unit;
        } catch (Throwable th) {
            // the failure is kept as a Result and logged below
            result = ResultKt.createFailure(th);
        }
        // A failure result reuses the same log text as the skipped branch.
        if (result != unit) {
            Logger2 failureLogger = ackDispatcher.logger;
            String failureTag = ackDispatcher.logTag();
            failureLogger.log(failureTag, "-- onAck: Job has already done");
        }
        return unit;
    }
}
