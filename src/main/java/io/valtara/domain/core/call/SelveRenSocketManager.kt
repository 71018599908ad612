/*
 * Connects a socket, reports whether the next state it reports is EmptyUsers, and sends messages
 * over it. connectRoom launches a collector in the caller's scope that forwards socket states into
 * a channel. Unless a connection is already under way, it then sends a connect request with the
 * base URL, the token and the output of buildQueryParams, and waits for one state. roomJob holds
 * that collector between calls.
 */
package io.valtara.domain.core.call

import ads2.ConfigProvider
import app.connection.AckDispatcher
import connection.ConnectRequest
import connection.Connecting
import connection.Reconnecting
import app.connection.EmptyUsers
import environment.EnvironmentResolver
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.video.signals.SelveRenSocketMessage
import io.profile.data.repository.UserSessionStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import location.model.DeviceLocation
import app.selveren.FlowEmitter
import auth.SettingsRepository
import app.selveren.socket.SocketClient

class SelveRenSocketManager @Inject constructor(
    val socket: SocketClient,
    private val tokenStore: SettingsRepository,
    private val appConfig: EnvironmentResolver,
    private val deviceInfo: CredentialsProvider,
    private val profileRepository: UserSessionStore,
    configProvider: ConfigProvider
) {
    /**
     * Holds the collector launched in the caller's scope. That scope outlives connectRoom, so
     * every exit path of connectRoom cancels the collector, and a new call cancels the previous
     * one first.
     */
    private var roomJob: Job? = null

    suspend fun connect(
        parentScope: CoroutineScope,
        location: DeviceLocation
    ): Either<Unit> = coroutineScope {
        val loadRooms = async {
            connectRoom(parentScope, location)
        }
        val roomsState = loadRooms.await()
        val error = roomsState.exceptionOrNull()
        if (error != null) {
            return@coroutineScope Either.failure(error)
        }
        Either.success(Unit)
    }

    private suspend fun connectRoom(
        scope: CoroutineScope,
        location: DeviceLocation
    ): Either<Unit> {
        // The socket must be an AckDispatcher or this cast throws ClassCastException, and
        // sendMessage relies on the same cast.
        val connector = socket as AckDispatcher
        val socketState = Channel<Any?>()
        roomJob?.cancel()
        // The collector starts before the connect request is sent, so the receive below has a
        // source for the state that follows it.
        roomJob = scope.launch {
            connector.events.map { it.state }.collect(FlowEmitter(socketState, 4))
        }

        // When the state is already EmptyUsers, nothing is sent and the collector is dropped at
        // once.
        if (connector.state == EmptyUsers) {
            roomJob?.cancel()
            return Either.success(Unit)
        }

        val isConnecting = connector.state == Connecting
        val isClosed = connector.state == Reconnecting
        // A connect message goes out only when the state is neither Connecting nor Reconnecting;
        // otherwise this just waits for the next state.
        if (!isConnecting && !isClosed) {
            val connectMessage = ConnectRequest(
                appConfig.getEnvironment().getBaseUrl(),
                tokenStore.token
            )
            connector.send(
                connectMessage,
                buildQueryParams(location)
            )
        }

        // Waits for the next socket state forwarded by the collector above
        val state = socketState.receive()

        // Only EmptyUsers counts as success; any other first state received, such as Connecting,
        // gives a failure carrying a bare Throwable.
        val didConnect = state == EmptyUsers
        roomJob?.cancel()
        if (didConnect) {
            return Either.success(Unit)
        }

        return Either.failure(Throwable())
    }

    suspend fun sendMessage(message: SelveRenSocketMessage) = (socket as AckDispatcher).sendAndAwait(message)

    /**
     * Insertion order is kept, so any keys present come out as deviceId, version, platform,
     * appVersion, then country, latitude, longitude, region, then profileType; for example, a
     * valid location with a blank region gives seven entries.
     */
    fun buildQueryParams(location: DeviceLocation): LinkedHashMap<String, String> {
        val deviceID = deviceInfo.androidId
        val params = linkedMapOf(
            "deviceId" to deviceID,
            "version" to "3",
            "platform" to "android",
            "appVersion" to "1.1.6 (50)",
        )

        if (location.isValid) {
            params.putAll(
                linkedMapOf(
                    "country" to location.countryCode,
                    "latitude" to location.latitude.toString(),
                    "longitude" to location.longitude.toString()
                ).also {
                    val region = location.region
                    if (!region.isNullOrBlank()) {
                        it["region"] = region
                    }
                }
            )
        }
        // The match ignores case, but the value is stored exactly as returned, so "Creator" is
        // sent unchanged.
        if(profileRepository.getProfileType().equals("creator", ignoreCase = true)) {
            params["profileType"] = profileRepository.getProfileType()
        }
        return params
    }
}
