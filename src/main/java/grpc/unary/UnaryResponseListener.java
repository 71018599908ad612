/*
 * Completes a GrpcFuture from a unary call: onMessage stores the single response, and onClose
 * settles the future from the close status. Each completion is a compare-and-set that expects the
 * future to hold no value yet, followed by complete.
 */
package grpc.unary;

import rpc.ClientCallListener;
import rpc.RequestBody2;
import rpc.Status;

import future.AbstractFutureBase;

import io.grpc.StatusRuntimeException;

public final class UnaryResponseListener extends ClientCallListener {
    public final GrpcFuture future;

    /**
     * onMessage sets received, and onClose uses it to tell a missing message apart from a stored
     * null response.
     */
    public boolean received = false;

    public UnaryResponseListener(GrpcFuture future) {
        this.future = future;
    }


    public com.google.protobuf.a_2 response;

    @Override
    public void onClose(Status status, RequestBody2 trailers) {
        if (status.isOk()) {
            // An OK close with no message fails the future with INTERNAL. The set further down
            // still runs, but it expects no value to be present.
            if (!received) {
                status = Status.INTERNAL.withDescription("No value received for unary call");
                com.google.common.util.concurrent.a_2 failure = new com.google.common.util.concurrent.a_2(new StatusRuntimeException(status, trailers));
                if (AbstractFutureBase.ATOMIC_HELPER.casValue(this.future, null, failure)) AbstractFutureBase.complete(this.future, false);
            }
            Object response = this.response;
            // a missing response completes the future with the null sentinel
            if (response == null) response = AbstractFutureBase.NULL;
            if (AbstractFutureBase.ATOMIC_HELPER.casValue(this.future, null, response)) AbstractFutureBase.complete(this.future, false);
        } else {
            // A non-OK status fails the future with a StatusRuntimeException carrying that status
            // and the trailers.
            com.google.common.util.concurrent.a_2 failure = new com.google.common.util.concurrent.a_2(new StatusRuntimeException(status, trailers));
            if (AbstractFutureBase.ATOMIC_HELPER.casValue(this.future, null, failure)) AbstractFutureBase.complete(this.future, false);
        }
    }

    @Override
    public void onHeaders(RequestBody2 headers) {
    }

    @Override
    public void onMessage(com.google.protobuf.a_2 value) {
        // A second message is rejected with INTERNAL instead of replacing the first.
        if (received) {
            throw Status.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
        }
        response = value;
        received = true;
    }
}
