// A socket.io packet under the name the app's code uses (socketpackets.SocketPacket): the served Packet.
package socketpackets

typealias SocketPacket = io.socket.parser.Packet<Any?>
