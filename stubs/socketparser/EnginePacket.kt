// A stand-in for an engine.io packet (socketparser.EnginePacket): the served Packet.
package socketparser

typealias EnginePacket = io.socket.engineio.parser.Packet<Any?>
