// A stand-in for engine.io's transport base (transport.BaseTransport), whose ready state and write are
// protected in the served io.socket.engineio.client.Transport: an Emitter with its ready state, whether it
// can write now, and the open/packet/close steps a subclass (socketclient.PollingTransport) supplies.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package transport

import io.socket.emitter.Emitter
import io.socket.engineio.client.Transport.ReadyState
import io.socket.engineio.parser.Packet

abstract class BaseTransport : Emitter() {
    var readyState: ReadyState? = null
    var writable: Boolean = false

    abstract fun write(packets: Array<Packet<Any?>>)

    /** Opened: the transport can write, and "open" is emitted. */
    open fun onOpen() {
        readyState = ReadyState.OPEN
        writable = true
        emit("open")
    }

    open fun onPacket(packet: Packet<*>) {
        emit("packet", packet)
    }

    open fun onClose() {
        readyState = ReadyState.CLOSED
        emit("close")
    }
}
