/*
 * Forwards flow values into a send channel only when the kind's rule accepts them: kinds 4, 5, 6,
 * 7 and 12 need EmptyUsers, kinds 2, 3, 9 and 15 need a non-empty string, and every other kind
 * except 8 needs a valid DeviceLocation.
 */
package app.selveren

import app.connection.EmptyUsers
import location.model.DeviceLocation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitter : FlowCollector<Any?> {
    val channel: SendChannel<Any?>
    val kind: Int
    constructor(channel: SendChannel<Any?>, kind: Int) { this.kind = kind; this.channel = channel }
    override suspend fun emit(value: Any?) {
        when (kind) {
            4, 5, 6, 7, 12 -> { if (value == EmptyUsers) { channel.send(value) } }
            2, 3, 9, 15 -> { val s = value as String; if (s.length > 0) { channel.send(value) } }
            // trySend does not suspend and its result is ignored, so a value the channel refuses
            // is dropped.
            8 -> { channel.trySend(value) }
            else -> { val location = value as DeviceLocation; if (location.isValid) { channel.send(value) } }
        }
    }
}
