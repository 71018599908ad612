package connection

import app.connection.ConnectionState2

/**
 * The connection dropped and the client is opening it again.
 */
object Reconnecting : ConnectionState2() {
    override fun toString() = "Reconnecting"
}
