/*
 * Final subclass of the engine.io Socket that only passes the URI and options to the superclass
 * constructor.
 */
package net.valroza;

import java.net.URI;

import io.socket.engineio.client.Socket;

public final class SocketTransport extends Socket{
    public SocketTransport(URI uri,Socket.Options options){
        super(uri,options);
    }
}
