// An engine.io packet under the other name the app's code uses (packets.EnginePacket): socketparser.EnginePacket.
package packets

typealias EnginePacket = socketparser.EnginePacket
