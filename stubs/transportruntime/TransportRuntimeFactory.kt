// A stand-in for the data-transport runtime's factory (transportruntime.TransportRuntimeFactory): hands
// on to the served TransportFactory it wraps.
package transportruntime

import com.google.android.datatransport.Event
import com.google.android.datatransport.Priority
import com.google.android.datatransport.Transport
import transportapi.Encoding
import transportapi.TransportEvent
import transportlambdas.EventTransformer
import transportlambdas.ScheduleCallback

class TransportRuntimeFactory(private val factory: com.google.android.datatransport.TransportFactory) :
    com.google.android.datatransport.TransportFactory by factory {

    fun getTransport(name: String, encoding: Encoding, transformer: EventTransformer): EventTransport =
        EventTransport(factory.getTransport(name, Any::class.java, com.google.android.datatransport.Encoding.of(encoding.name), transformer))

    /** Sends events through the served transport at their priority. */
    class EventTransport(private val transport: Transport<Any>) {
        fun schedule(event: TransportEvent, callback: ScheduleCallback) {
            val payload = event.payload ?: return
            val served = when (event.priority) {
                Priority.VERY_LOW -> Event.ofTelemetry(payload)
                Priority.HIGHEST -> Event.ofUrgent(payload)
                else -> Event.ofData(payload)
            }
            transport.schedule(served, callback)
        }
    }
}
