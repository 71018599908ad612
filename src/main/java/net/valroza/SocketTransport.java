package net.valroza;

import java.net.URI;

import net.transport.TransportOptions;

/**
 * Adds no behaviour; it only supplies a concrete type built from a URI and options.
 */
public final class SocketTransport extends io.socket.engineio.client.c_2{
    public SocketTransport(URI uri,TransportOptions options){
        super(uri,options);
    }
}
