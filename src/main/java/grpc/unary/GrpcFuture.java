/*
 * Future tied to one ClientCall. Cancelling the future cancels the call with the message
 * "GrpcFuture was cancelled" and no cause, and the pending description lists the call under
 * clientCall.
 */
package grpc.unary;

import strings.ObjectStringBuilder;

import rpc.ClientCall;

import future.AbstractFutureBase;

import app.games.ui2.GameUiHelper;

public final class GrpcFuture extends AbstractFutureBase {
    public final ClientCall call;

    public GrpcFuture(ClientCall call) {
        this.call = call;
    }

    @Override public final void onCancelRequested() {
        call.cancel("GrpcFuture was cancelled", null);
    }

    @Override public final String pendingToString() {
        ObjectStringBuilder helper = GameUiHelper.toStringHelper(this);
        helper.add(call, "clientCall");
        return helper.toString();
    }
}
