package app.connection

/**
 * One change of a socket's connection state, as AckDispatcher.events reports it.
 */
data class ConnectionEvent(val state: ConnectionState2)
