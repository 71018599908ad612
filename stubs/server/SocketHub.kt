// The servers' stand-in (see StandIn.kt): its socket.io side, for the app's socket.io client (protocol 5 over
// Engine.IO 4, WebSocket transport only). Each namespace (garbebex-rooms, garbebex-private-call,
// garbebex-dm-call, garbebex-games) has the handlers its service registers: a request the app emits is
// answered by its handler's result as the ack; the server events go to the clients of a user or of a
// channel (a room, a call) that a handler joined them to.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class SocketHub {
    private val namespaces = LinkedHashMap<String, Namespace>()

    /**
     * The namespace [name], made on first use. A client's namespace is known by its last segment: the app joins its
     * socket's base URL path to the namespace (as "apipublic/garbebex-games").
     */
    @Synchronized
    fun namespace(name: String): Namespace = name.substringAfterLast('/').let { namespaces.getOrPut(it) { Namespace(it) } }

    /** Closes every client: a new start of the app connects anew. */
    @Synchronized
    fun reset() = namespaces.values.forEach { ns -> ns.clients.forEach { it.close() }; ns.clients.clear() }

    fun upgrade(call: Call): MockResponse = MockResponse().withWebSocketUpgrade(Connection(call))

    /** One namespace: its request handlers and its connected clients. */
    inner class Namespace(val name: String) {
        private val handlers = LinkedHashMap<String, (Client, JsonElement) -> Any?>()
        val clients = CopyOnWriteArrayList<Client>()
        private val connectHandlers = mutableListOf<(Client) -> Unit>()

        /**
         * Handles the event [event] that a client emits: the handler's result (a JsonElement, or anything
         * Gson writes) is the ack sent back, when the client asked for one.
         */
        fun on(event: String, handler: (Client, JsonElement) -> Any?) {
            handlers[event] = handler
        }

        /** Runs [handler] for each client that connects to this namespace. */
        fun onConnect(handler: (Client) -> Unit) {
            connectHandlers += handler
        }

        /** Sends [event] to every client joined to [channel]. */
        fun emit(channel: String, event: String, data: Any?) = clients.filter { channel in it.channels }.forEach { it.emit(event, data) }

        /** Sends [event] to every client of the user [userId]. */
        fun emitToUser(userId: String, event: String, data: Any?) = clients.filter { it.userId == userId }.forEach { it.emit(event, data) }

        internal fun handle(client: Client, event: String, data: JsonElement): Any? {
            val handler = handlers[event] ?: return obj("success" to false, "message" to "unknown event $event")
            return synchronized(StandIn.store) { handler(client, data) }
        }

        internal fun connected(client: Client) {
            clients += client
            connectHandlers.forEach { synchronized(StandIn.store) { it(client) } }
        }
    }

    /** A client connected to a namespace: its user (from the token it sent), its query and its channels. */
    inner class Client(val namespace: Namespace, private val nsp: String, private val socket: WebSocket, val auth: JsonObject, val query: Map<String, String>) {
        val userId: String? = auth.str("token")?.let { StandIn.store.tokens[it] }
        val channels: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

        fun join(channel: String) = channels.add(channel)
        fun leave(channel: String) = channels.remove(channel)

        /** Sends the server event [event] with [data] to this client. */
        fun emit(event: String, data: Any?) {
            socket.send("42" + prefix() + JsonArray().apply { add(event); add(toJson(data)) })
        }

        internal fun ack(id: String, data: Any?) {
            socket.send("43" + prefix() + id + JsonArray().apply { add(toJson(data)) })
        }

        fun close() = socket.close(1000, null)

        private fun prefix() = "$nsp,"
    }

    /** One Engine.IO connection; the socket.io packets on it name their namespace. */
    private inner class Connection(private val call: Call) : WebSocketListener() {
        private val clients = LinkedHashMap<String, Client>()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            webSocket.send("0" + obj("sid" to StandIn.store.newId("sid"), "upgrades" to emptyList<String>(),
                "pingInterval" to 300_000, "pingTimeout" to 300_000, "maxPayload" to 1_000_000))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when (text.firstOrNull()) {
                '2' -> webSocket.send("3" + text.substring(1))
                '4' -> packet(webSocket, text.substring(1))
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = dropAll()

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = dropAll()

        private fun dropAll() = clients.values.forEach { it.namespace.clients.remove(it) }

        /** A socket.io packet: its type, namespace, ack id and JSON payload. */
        private fun packet(webSocket: WebSocket, packet: String) {
            val type = packet.first()
            var rest = packet.substring(1)
            var nsp = "/"
            if (rest.startsWith("/")) {
                nsp = rest.substringBefore(',')
                rest = if (rest.contains(',')) rest.substringAfter(',') else ""
            }
            val ackId = rest.takeWhile { it.isDigit() }
            rest = rest.substring(ackId.length)
            val payload = if (rest.isEmpty()) JsonNull.INSTANCE else runCatching { JsonParser.parseString(rest) }.getOrDefault(JsonNull.INSTANCE)
            val name = nsp.trimStart('/')
            when (type) {
                '0' -> {
                    val client = Client(namespace(name), nsp, webSocket, payload.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject(), call.query)
                    clients[name] = client
                    webSocket.send("40$nsp," + obj("sid" to StandIn.store.newId("sid")))
                    client.namespace.connected(client)
                }
                '1' -> clients.remove(name)?.let { it.namespace.clients.remove(it) }
                '2' -> {
                    val client = clients[name] ?: return
                    val args = payload.takeIf { it.isJsonArray }?.asJsonArray ?: return
                    val event = args.firstOrNull()?.asString ?: return
                    val answer = try {
                        client.namespace.handle(client, event, if (args.size() > 1) args[1] else JsonNull.INSTANCE)
                    } catch (e: Exception) {
                        e.printStackTrace(System.out)
                        obj("success" to false, "message" to e.toString())
                    }
                    if (ackId.isNotEmpty()) client.ack(ackId, answer)
                }
            }
        }
    }
}
