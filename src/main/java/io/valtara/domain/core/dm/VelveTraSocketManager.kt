/*
 * Drives the call socket, which it treats as an `AckDispatcher`. It connects by collecting the
 * socket's state stream into a channel and sends a `ConnectRequest` (base URL, token and
 * device/location query parameters) unless a connection is already in progress. It then waits for
 * the first reported state. `connectJob` is shared between calls: each connect cancels the
 * previous collector, and `disconnect` cancels it before closing the socket.
 */
package io.valtara.domain.core.dm

import app.selveren.FlowEmitter
import ads2.ConfigProvider
import app.connection.AckDispatcher
import app.connection.EmptyUsers
import app.velvetra.CallSocketSpec
import auth.SettingsRepository
import connection.ConnectRequest
import connection.Connecting
import connection.Reconnecting
import environment.EnvironmentResolver
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import location.model.DeviceLocation
import socketconnection.SocketConnection

class VelveTraSocketManager(
    val socket: CallSocketSpec,
    private val authCredentials: SettingsRepository,
    private val configProvider: ConfigProvider,
    private val deviceIdProvider: CredentialsProvider,
    private val environment: EnvironmentResolver
) : SocketConnection {

    /**
     * Collector job of the most recent connect attempt, or null before the first one.
     */
    private var connectJob: Job? = null

    /**
     * Completes only after the socket has reported its connection state.
     */
    suspend fun connect(location: DeviceLocation): Either<Unit> = coroutineScope {
        // The collector is launched into this scope, so `connect` returns only after that job
        // ends, which the cancels in `connectRoom` ensure.
        val roomResult = async { connectRoom(this@coroutineScope, location) }.await()
        val error = roomResult.exceptionOrNull()
        if (error != null) {
            Either.failure(error)
        } else {
            Either.success(Unit)
        }
    }

    private suspend fun connectRoom(scope: CoroutineScope, location: DeviceLocation): Either<Unit> {
        // A default `Channel()` is a rendezvous channel, so each state reaches the waiter only
        // when it receives it.
        val channel = Channel<Any?>()

        // Cancelling an earlier collector fires its completion handler, which closes that call's
        // channel so its wait ends in failure.
        connectJob?.cancel()

        val job = scope.launch {
            (socket as AckDispatcher).events.map { it.state }.collect(FlowEmitter(channel, 5))
        }
        connectJob = job
        // A later connect cancels this job; closing the channel then ends this call's wait.
        job.invokeOnCompletion { channel.close() }

        val socketImpl = socket as AckDispatcher
        // If the socket is already in the `EmptyUsers` state, no request is sent, the collector is
        // stopped and the result is success.
        if (socketImpl.state == EmptyUsers) {
            connectJob?.cancel()
            return Either.success(Unit)
        }
        // While connecting or reconnecting, no new request is sent; this call only waits for the
        // next state.
        if (socketImpl.state != Connecting && socketImpl.state != Reconnecting) {
            socketImpl.send(
                ConnectRequest(
                    environment.getEnvironment().getBaseUrl(),
                    authCredentials.token
                ),
                buildQueryParams(location)
            )
        }

        // A closed channel yields null here, which gives failure. Success comes only when the
        // first state delivered equals `EmptyUsers`.
        val isConnected = channel.receiveCatching().getOrNull() == EmptyUsers
        job.cancel()
        return if (isConnected) {
            Either.success(Unit)
        } else {
            Either.failure(Throwable())
        }
    }

    suspend fun sendMessage(message: VelveTraSocketMessage) = (socket as AckDispatcher).sendAndAwait(message)

    /** Stops any pending connect and closes the socket. */
    fun disconnect() {
        connectJob?.cancel()
        (socket as AckDispatcher).disconnect()
    }

    fun buildQueryParams(location: DeviceLocation): LinkedHashMap<String, String> {
        // A LinkedHashMap keeps insertion order: deviceId, version, platform and appVersion, then
        // any location keys.
        val map = LinkedHashMap<String, String>()
        map["deviceId"] = deviceIdProvider.androidId
        map["version"] = "2"
        map["platform"] = "android"
        map["appVersion"] = "1.1.6 (50)"
        // Location keys are added only for a valid location, and `region` only when it is not
        // blank; for example, a region of "  " is left out.
        if (location.isValid) {
            val locationMap = mutableMapOf<String, String>()
            locationMap["country"] = location.countryCode
            locationMap["latitude"] = location.latitude.toString()
            locationMap["longitude"] = location.longitude.toString()
            if (!location.region.isBlank()) {
                locationMap["region"] = location.region
            }
            map.putAll(locationMap)
        }
        return map
    }
}
