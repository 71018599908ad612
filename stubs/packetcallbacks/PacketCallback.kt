// A stand-in for engine.io's payload decode callback under the name the app's code uses
// (packetcallbacks.PacketCallback), as Polling hands each decoded packet on: an "open" packet while opening
// opens the transport, a "close" packet closes it and stops decoding (false), any other packet is passed on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package packetcallbacks

import io.socket.engineio.client.Transport.ReadyState
import io.socket.engineio.parser.Packet
import transport.BaseTransport

class PacketCallback(private val transport: BaseTransport, private val kind: Int) {
    fun handle(packet: Packet<*>): Boolean {
        if (transport.readyState == ReadyState.OPENING && "open" == packet.type) {
            transport.onOpen()
        }
        if ("close" == packet.type) {
            transport.onClose()
            return false
        }
        transport.onPacket(packet)
        return true
    }
}
