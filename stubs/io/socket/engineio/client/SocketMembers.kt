// engine.io Socket members under the short names a shrinker gave them: A1 = send a message packet (its String
// or byte[] data), handing on to the served Socket.write; a_2 = the task a paused transport runs next.
package io.socket.engineio.client

import io.socket.engineio.parser.Packet

fun Socket.A1(packet: Packet<*>) {
    when (val data = packet.data) {
        is ByteArray -> write(data)
        else -> write(data as String?)
    }
}

typealias a_2 = Runnable
