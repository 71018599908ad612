package app.connection

import app.logging.Logger2
import connection.ConnectRequest
import connection.Connecting
import connection.Disconnected
import connection.Initial
import connection.Reconnecting
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import java.net.URLEncoder
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * The socket.io client that the app's sockets share. A subclass names its namespace, its server
 * events and its error and timeout replies; this class connects, reports each state change on
 * [events], decodes the server events onto [messages] and sends requests whose ack it awaits.
 * [maxAttempts] bounds the reconnection attempts.
 */
abstract class AckDispatcher(
    @JvmField val gsonHolder: GsonHolder,
    @JvmField val logger: Logger2,
    @JvmField val resolver: Resolver,
    @JvmField val processor: AckProcessor,
    @JvmField val maxAttempts: Int,
) {
    abstract fun errorAck(): Response2

    abstract fun timeoutAck(): Response2

    abstract fun createEventNames(): ItemsProvider

    abstract fun getChannelName(): String

    private val stateEvents = MutableSharedFlow<ConnectionEvent>(extraBufferCapacity = 16)
    private val serverEvents = MutableSharedFlow<SocketEvent>(extraBufferCapacity = 64)

    /**
     * Each change of [state] after a connect has started, in order (the connect's own Connecting is not reported:
     * its callers take the next event as the connect's outcome); nothing is replayed to a late collector.
     */
    val events: SharedFlow<ConnectionEvent> = stateEvents

    /** The server events named by [createEventNames], decoded into their classes. */
    val messages: SharedFlow<SocketEvent> = serverEvents

    @Volatile
    var state: ConnectionState2 = Initial
        private set

    /** The last connect request and its query parameters, kept so that a reconnect can resend them. */
    @JvmField var pendingEvent: ConnectRequest? = null
    @JvmField var params: Map<String, String> = emptyMap()
    @JvmField var attempt = 0

    private var socket: Socket? = null

    fun logTag(): String = "Socket/" + getChannelName()

    private fun setState(newState: ConnectionState2) {
        state = newState
        logger.log(logTag(), "-- state: $newState")
        stateEvents.tryEmit(ConnectionEvent(newState))
    }

    /**
     * Opens a new connection to the request's host in this socket's namespace, with the token as
     * auth and [params] as the query; an earlier connection is closed first.
     */
    @Synchronized
    fun send(request: ConnectRequest, params: Map<String, String>) {
        pendingEvent = request
        this.params = params
        socket?.let { it.off(); it.io().off(); it.disconnect() }
        val options = IO.Options.builder()
            .setForceNew(true)
            .setReconnectionAttempts(maxAttempts)
            .setAuth(mapOf("token" to request.token))
            .setQuery(params.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") })
            .setTransports(arrayOf(io.socket.engineio.client.transports.WebSocket.NAME))
            .build()
        val created = try {
            IO.socket(request.url.trimEnd('/') + "/" + getChannelName(), options)
        } catch (e: Exception) {
            logger.log(logTag(), "-- connect: bad url ${request.url}: $e")
            setState(ConnectionError.INSTANCE)
            return
        }
        socket = created
        created.on(Socket.EVENT_CONNECT) { attempt = 0; setState(EmptyUsers) }
        created.on(Socket.EVENT_CONNECT_ERROR) { args ->
            logger.log(logTag(), "-- connect error: ${args.firstOrNull()}")
            if (!created.io().isReconnecting) setState(ConnectionError.INSTANCE)
        }
        created.on(Socket.EVENT_DISCONNECT) { args ->
            // A disconnect that the client asked for stays Disconnected; otherwise socket.io reconnects.
            setState(if (args.firstOrNull() == "io client disconnect") Disconnected else Reconnecting)
        }
        created.io().on(Manager.EVENT_RECONNECT_ATTEMPT) { attempt++; setState(Reconnecting) }
        created.io().on(Manager.EVENT_RECONNECT_FAILED) { setState(Disconnected) }
        for (item in createEventNames().items) {
            val (type, name) = item as Pair<*, *>
            created.on(name as String) { args ->
                logger.log(logTag(), "-- on: $name -> ${args.firstOrNull()}")
                try {
                    val event = gsonHolder.gson.fromJson(args.firstOrNull().toString(), type as Class<*>) as SocketEvent
                    serverEvents.tryEmit(event)
                } catch (e: Exception) {
                    logger.log(logTag(), "-- on: $name can't be read: $e")
                }
            }
        }
        state = Connecting
        logger.log(logTag(), "-- state: $Connecting")
        created.connect()
    }

    /** Closes the connection; the state becomes Disconnected. */
    @Synchronized
    fun disconnect() {
        socket?.let { it.off(); it.io().off(); it.disconnect() }
        socket = null
        setState(Disconnected)
    }

    /**
     * Emits the request under the event name and payload that [resolver] gives and waits for the
     * server's ack, which [processor] reads. With no connection the answer is [errorAck]; with no
     * ack in time, [timeoutAck].
     */
    suspend fun sendAndAwait(request: Request2): Response2 {
        val current = socket
        if (current == null || !current.connected()) return errorAck()
        val (event, payload) = resolver.resolve(request)
        val name = event as String
        logger.log(logTag(), "-- emit: $name <- $payload")
        return try {
            withTimeout(ACK_TIMEOUT_MS) {
                suspendCancellableCoroutine<Response2> { continuation ->
                    val callback = AckCallback(this@AckDispatcher, name, continuation, request)
                    current.emit(name, arrayOf<Any?>(JSONObject(payload.toString())), Ack { args -> callback.invoke(args.firstOrNull()) })
                }
            }
        } catch (e: TimeoutCancellationException) {
            timeoutAck()
        }
    }

    private companion object {
        const val ACK_TIMEOUT_MS = 15_000L
    }
}
