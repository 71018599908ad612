package app.connection

/**
 * The connection state once the socket is connected and no remote user has joined yet.
 */
object EmptyUsers : ConnectionState2()
