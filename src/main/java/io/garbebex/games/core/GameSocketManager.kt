/*
 * Opens the game socket connection and reports whether it reached EmptyUsers. connectAsync
 * forwards transport events into a channel before inspecting the current state. It sends a connect
 * request only when neither connected nor connecting, then waits for the next event. authService
 * must also be an AckDispatcher, or the casts throw ClassCastException.
 */
package io.garbebex.games.core

import app.connection.AckDispatcher
import connection.ConnectRequest
import app.connection.ConnectionState2
import connection.Connecting
import app.connection.EmptyUsers
import connection.Reconnecting
import app.holders.CredentialsTokenSource
import ads2.ConfigProvider
import auth.ColorScheme
import auth.SettingsRepository
import environment.EnvironmentResolver
import games.GameTransport
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.network.response.Either
import io.garbebex.network.socket.games.signals.GameSocketMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GameSocketManager constructor(
    val authService: GameTransport,
    private val credentialsStore: SettingsRepository,
    private val tokenProvider: EnvironmentResolver,
    private val deviceIdProvider: ColorScheme,
    configProvider: ConfigProvider,
) {

    private var connectJob: Job? = null

    suspend fun connectAsync(scope: CoroutineScope): Either<Unit> {
        val ack = Channel<ConnectionState2>()
        connectJob?.cancel()
        // Collecting before the state check keeps an event emitted right after the request from
        // being missed; the default Channel has no buffer, so each send waits for receive.
        connectJob = scope.launch {
            (authService as AckDispatcher).events.collect { event ->
                ack.send(event.state)
            }
        }

        // Already being EmptyUsers counts as connected, so no request is sent.
        when ((authService as AckDispatcher).state) {
            EmptyUsers -> {
                connectJob?.cancel()
                return Either.success(Unit)
            }
            // An attempt is already underway, so only its outcome is awaited.
            Connecting, Reconnecting -> {}
            else -> {
                // The request uses the environment's base URL and the stored token; headers carry
                // device id, platform and app version.
                val url = tokenProvider.getEnvironment().getBaseUrl()
                val token = credentialsStore.token
                val auth = ConnectRequest(url, token)

                val deviceId = (deviceIdProvider as CredentialsTokenSource).token
                val platform = "android"
                val version = "1.1.6 (50)"

                val headers =mapOf(
                    "deviceId" to deviceId,
                    "platform" to platform,
                    "appVersion" to version
                )

                (authService as AckDispatcher).send(auth, headers)
            }
        }

        // Suspends until the first event after this point; only EmptyUsers there succeeds, so an
        // intermediate Connecting event yields failure.
        val ackConnectionState = ack.receive()

        connectJob?.cancel()

        return when (ackConnectionState) {
            EmptyUsers -> Either.success(Unit)
            else -> Either.failure(Throwable())
        }
    }


    suspend fun send(message: GameSocketMessage) = (authService as AckDispatcher).sendAndAwait(message)

    suspend fun connect(scope: CoroutineScope): Either<Unit> = coroutineScope {
        val deferred = async { connectAsync(scope) }
        deferred.await()
    }
}
