package grpc.unary;

import rpc.ClientCall;
import rpc.ClientCallListener;
import rpc.ForwardingClientCall;
import rpc.RequestBody2;

/**
 * Add extra headers
 */
public final class HeaderAddingClientCall extends ForwardingClientCall {
    public final ClientCall delegate;
    public final ExtraHeaders headers;

    public HeaderAddingClientCall(ExtraHeaders headers, ClientCall delegate) {
        this.headers = headers;
        this.delegate = delegate;
    }

    @Override
    public void start(ClientCallListener listener, RequestBody2 headers) {
        // The extra headers are merged into the caller's headers object in place. This has to
        // happen before the delegate starts, because the delegate receives the merged headers.
        headers.merge(this.headers.headers);
        delegate.start(listener, headers);
    }

    @Override
    public ClientCall delegate() {
        return delegate;
    }
}
