/*
 * Extends the engine Socket.Options with plain mutable forceNew, query and multiplex settings.
 */
package net.valroza;

import java.util.Map;

import io.socket.engineio.client.Socket;

public final class SocketOptions extends Socket.Options {
    public boolean forceNew;
    public Map query;
    public boolean multiplex;
}
