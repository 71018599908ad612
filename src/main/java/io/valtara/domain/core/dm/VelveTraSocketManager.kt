package io.valtara.domain.core.dm

import app.selveren.FlowEmitter
import ads2.ConfigProvider
import device.DeviceInfoProvider
import environment.AppEnvironment
import identity.AuthCredentials
import identity.DeviceInfo
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.network.response.Either
import io.garbebex.network.socket.paid.dm.signals.VelveTraSocketMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import location.LocationInfo
import socketapi.PaidDMSocket
import socketimpl.Connected
import socketimpl.Connecting
import app.connection.ConnectionState2
import socketimpl.PaidDMSocketImpl
import socketimpl.Reconnecting
import app.connection.Request2

/**
 * Drives the paid DM socket and reports success only from the first connection state it sees. The
 * socket, credentials and device info are cast to concrete types, so other implementations throw
 * ClassCastException.
 */
class VelveTraSocketManager(
    private val socket: PaidDMSocket,
    private val authCredentials: AuthCredentials,
    private val configProvider: ConfigProvider,
    private val deviceIdProvider: DeviceInfo,
    environment: AppEnvironment
) {

    private var connectJob: Job? = null

    /**
     * Completes only after the socket has reported its connection state.
     */
    suspend fun connect(location: LocationInfo): Either<Unit> = coroutineScope {
        // connectJob is launched in this coroutineScope, so connect returns only once connectRoom
        // has cancelled it on every path.
        val roomResult = async { connectRoom(this@coroutineScope, location) }.await()
        val error = roomResult.exceptionOrNull()
        if (error != null) {
            Either.failure(error)
        } else {
            com.google.android.recaptcha.internal.a_2.n(Either.Companion, Unit)
        }
    }

    private suspend fun connectRoom(scope: CoroutineScope, location: LocationInfo): Either<Unit> {
        val channel = Channel<ConnectionState2>()

        // Stops the collector from an earlier connect so only one job feeds states, and each call
        // gets its own channel.
        connectJob?.cancel()

        // The collector starts before any connect request, so the state produced by that request
        // reaches this call's channel.
        connectJob = scope.launch {
            (socket as PaidDMSocketImpl).connectionStates.collect(FlowEmitter(channel, 5))
        }

        val socketImpl = socket as PaidDMSocketImpl
        // An already connected socket succeeds immediately, with no new connect and no wait on the
        // channel.
        if (socketImpl.connectionState == Connected) {
            connectJob?.cancel()
            return com.google.android.recaptcha.internal.a_2.n(Either.Companion, Unit)
        }
        // While a connect or reconnect is in progress, no new request is sent; the next state from
        // that attempt decides the result.
        if (socketImpl.connectionState != Connecting && socketImpl.connectionState != Reconnecting) {
            socketImpl.connect(
                Request2(
                    url = configProvider.config().velveTraSocketUrl(),
                    token = (authCredentials as CredentialsProvider).accessToken()
                ),
                buildQueryParams(location)
            )
        }

        // Only the first state received counts. Any state other than Connected fails with an empty
        // Throwable.
        val isConnected = channel.receive() == Connected
        connectJob?.cancel()
        return if (isConnected) {
            com.google.android.recaptcha.internal.a_2.n(Either.Companion, Unit)
        } else {
            Either.failure(Throwable())
        }
    }

    suspend fun sendMessage(message: VelveTraSocketMessage) = (socket as PaidDMSocketImpl).sendMessage(message)

    /**
     * LinkedHashMap keeps insertion order. An enabled location with a blank region gives deviceId,
     * version, platform, appVersion, country, latitude, longitude.
     */
    fun buildQueryParams(location: LocationInfo): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        map["deviceId"] = (deviceIdProvider as DeviceInfoProvider).deviceId()
        map["version"] = "2"
        map["platform"] = "android"
        map["appVersion"] = "1.1.6 (50)"
        if (location.isEnabled) {
            val locationMap = mutableMapOf<String, String>()
            locationMap["country"] = location.country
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
