package grpc.unary;

import checks.LinkResult;

import rpc.RequestBody2;

/**
 * Extra headers to add to calls.
 */
public final class ExtraHeaders {
    public final RequestBody2 headers;

    public ExtraHeaders(RequestBody2 headers) {
        // Null is rejected here, so callers can merge the headers without checking them.
        LinkResult.checkNotNull(headers, "extraHeaders");
        this.headers = headers;
    }
}
