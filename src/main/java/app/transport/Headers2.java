/*
 * Shared HTTP/2 header entries built once at class load: the https and http schemes, the POST and
 * GET methods, a gRPC content type and te: trailers, each a name-value DynamicEntry.
 */
package app.transport;

import app.http2.DynamicEntry;
import app.ui.runtime.TransportUtil;

/**
 * Constants for transmitting HTTP/2 headers.
 */
public abstract class Headers2 {

    public static final DynamicEntry schemeHttps = new DynamicEntry("https", DynamicEntry.schemeName);
    public static final DynamicEntry schemeHttp = new DynamicEntry("http", DynamicEntry.schemeName);
    public static final DynamicEntry methodPost = new DynamicEntry("POST", DynamicEntry.methodName);
    public static final DynamicEntry methodGet = new DynamicEntry("GET", DynamicEntry.methodName);
    /**
     * The header name comes from TransportUtil's content-type key, so it matches that key's
     * spelling.
     */
    public static final DynamicEntry contentTypeGrpc = new DynamicEntry(TransportUtil.contentTypeKey.name,
            "application/grpc");
    /**
     * Sent with gRPC requests to state that trailers are accepted.
     */
    public static final DynamicEntry teTrailers = new DynamicEntry("te", "trailers");
}
