// A stand-in for engine.io's polling transport (socketclient.PollingTransport; transports.PollingTransport is
// the other name the app's code uses): its ready state and writability (from transport.BaseTransport), whether
// a poll is under way, and poll, which a subclass supplies. Transport.ReadyState is a protected nested enum
// (public in the class file), read here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package socketclient

import java.util.logging.Logger
import transport.BaseTransport

abstract class PollingTransport : BaseTransport() {
    var polling: Boolean = false

    abstract fun poll()

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger("io.socket.engineio.client.transports.Polling")
    }
}
