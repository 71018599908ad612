// Stand-ins for the data-transport API types the sessions logger uses (transportapi.*): the served
// TransportFactory, an encoding name, and one event to send.
package transportapi

import com.google.android.datatransport.Priority

class Encoding(val name: String)

class TransportEvent(val payload: Any?, val priority: Priority, val code: Int?)
