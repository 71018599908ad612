/*
 * Wraps a non-null gRPC Metadata of headers; a null argument is rejected at construction with a
 * NullPointerException naming extraHeaders.
 */
package grpc.unary;

import com.google.common.base.Preconditions;

import io.grpc.Metadata;

/**
 * Extra headers to add to calls.
 */
public final class ExtraHeaders {
    public final Metadata headers;

    public ExtraHeaders(Metadata headers) {
        Preconditions.checkNotNull(headers, "extraHeaders");
        this.headers = headers;
    }
}
