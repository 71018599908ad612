/*
 * Static holder for a logger named after this class and a shared ConcurrentHashMap named
 * instances, which can be read and written from many threads without outside locking.
 */
package net.valroza;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.logging.Logger;

public abstract class SocketRegistry {
    public static final Logger logger = Logger.getLogger(SocketRegistry.class.getName());
    public static final ConcurrentHashMap instances = new ConcurrentHashMap();
}
