// A stand-in for engine.io's polling transport (socketclient.PollingTransport): its ready state and
// writability, and the served Emitter for its events. Transport.ReadyState is a protected nested enum
// (public in the class file), read here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package socketclient

import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport.ReadyState

open class PollingTransport : Emitter() {
    var readyState: ReadyState? = null
    var writable: Boolean = false
}
