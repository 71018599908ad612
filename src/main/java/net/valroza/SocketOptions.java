package net.valroza;

import java.util.Map;

import net.transport.TransportOptions;

/**
 * Adds connection flags and query parameters to the transport options.
 */
public final class SocketOptions extends TransportOptions {
    public boolean forceNew;
    public Map query;
    public boolean multiplex;
}
