/*
 * Forwards a ClientCall after merging the extra headers into the headers passed to start.
 */
package grpc.unary;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;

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
    public void start(ClientCall.Listener listener, Metadata headers) {
        // The merge must come before delegate.start, because start is where gRPC sends the
        // headers. The caller's Metadata object is changed in place.
        headers.merge(this.headers.headers);
        delegate.start(listener, headers);
    }

    @Override
    public ClientCall delegate() {
        return delegate;
    }
}
