/*
 * Manages two room sockets, one for audio rooms and one for video rooms, and sends connect, send
 * and event-flow calls to one of them according to the last media type passed to connect. To
 * connect, it launches a short-lived collector in the caller's scope that forwards socket states
 * into a channel, and the caller waits on that channel. Query parameters combine fixed versions
 * with device and profile data, plus room membership once updateParams is given a room.
 */
package io.garbebex.valtara.component.live.core.util

import auth.ColorScheme
import auth.SettingsRepository
import ads2.ConfigProvider
import connection.AppRoomSocket
import connection.ConnectRequest
import environment.EnvironmentResolver
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.room.RoomMediaType
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import app.room.state.RoomSessionState
import socket.SocketEndpoint

class RoomSocketManager(
    internal val audioSocket: SocketEndpoint,
    internal val videoSocket: SocketEndpoint,
    private val credentialsStore: SettingsRepository,
    private val roomApi: EnvironmentResolver,
    private val deviceInfo: ColorScheme,
    private val profileRepository: UserSessionStore,
    configProvider: ConfigProvider,
) {
    /**
     * Carries events from both sockets whatever mediaType is, unlike getMediaEventFlow.
     */
    val eventFlow =
        merge(videoSocket.flow, audioSocket.flow)
    /**
     * Collector job of a pending connect; each connect cancels the previous job for the same
     * socket, so at most one collector forwards states per socket.
     */
    private var audioJob: Job? = null
    private var videoJob: Job? = null
    /**
     * Set by connect before connecting; Audio selects audioSocket, and every other value, Unknown
     * included, selects videoSocket.
     */
    internal var mediaType = RoomMediaType.Unknown

    /**
     * Uses the temporary token when no profile is authorized and the regular token otherwise.
     */
    suspend fun connectWithMediaType(scope: CoroutineScope,mediaType: RoomMediaType) : Either<Unit>{
        return connect(scope,mediaType, !profileRepository.isAuthorized())
    }

    /**
     * Unknown is neither Audio nor Video, so disconnectMediaType closes both sockets.
     */
    fun disconnectAll() {
        disconnectMediaType(RoomMediaType.Unknown)
    }

    suspend fun sendMessage(message: RoomSocketMessage): RoomSocketMessageAck =
        (if (this.mediaType == RoomMediaType.Audio) audioSocket else videoSocket).send(message)

    fun getMediaEventFlow() =
        if (this.mediaType == RoomMediaType.Audio) audioSocket.flow else videoSocket.flow

    /**
     * If the video socket is already connected, this returns success at once. Otherwise the first
     * SocketState the collector forwards decides the result, and any state other than Connected
     * yields a failure carrying an empty Throwable.
     */
    private suspend fun connectVideoRoom(scope: CoroutineScope,useTemporalToken: Boolean): Either<Unit> {
        // receives the socket state once the connection attempt settles
        val ack = Channel<AppRoomSocket.SocketState>()
        videoJob?.cancel()
        // The collector starts before the state check and the connect call, so a state emitted by
        // the connect is not missed. The Channel has no buffer, so send suspends until the receive
        // below takes the value.
        videoJob = scope.launch {
            videoSocket.flow.collect { event ->
                if (event is AppRoomSocket.SocketState) {
                    ack.send(event)
                }
            }
        }
        when (videoSocket.state.value) {
            AppRoomSocket.SocketState.Connected -> {
                videoJob?.cancel()
                return Either.success(Unit)
            }
            // A connection attempt is already running, so no second connect is issued; the method
            // only waits for the next state.
            AppRoomSocket.SocketState.Connecting, AppRoomSocket.SocketState.Reconnecting -> {}
            else -> {
                val token = if(useTemporalToken){
                    credentialsStore.tempToken
                } else {
                    credentialsStore.token
                }
                val connectRequest = ConnectRequest(
                    url = roomApi.getEnvironment().getVideoSocketUrl(),
                    token = token
                )
                videoSocket.connect(connectRequest,videoParams())
            }
        }

        // Suspends until a state arrives. The job is then cancelled so the collector does not stay
        // blocked on a send that nothing receives.
        val result = ack.receive()
        videoJob?.cancel()
        return if (result != AppRoomSocket.SocketState.Connected) Either.failure(Throwable()) else Either.success(Unit)
    }

    /**
     * The + operator keeps insertion order, and the right-hand map wins on duplicate keys, though
     * no keys overlap here.
     */
    private fun videoParams(): Map<String, String> {
        val params = mapOf("version" to "5")
        return params + commonParams()
    }

    /**
     * Audio counterpart of connectVideoRoom with the same steps, using the audio socket URL and
     * audioParams.
     */
    private suspend fun connectCylaRa(scope: CoroutineScope,useTemporalToken: Boolean): Either<Unit> {
        // receives the socket state once the connection attempt settles
        val ack = Channel<AppRoomSocket.SocketState>()
        audioJob?.cancel()
        audioJob = scope.launch {
            audioSocket.flow.collect { event ->
                if (event is AppRoomSocket.SocketState) {
                    ack.send(event)
                }
            }
        }
        when (audioSocket.state.value) {
            AppRoomSocket.SocketState.Connected -> {
                audioJob?.cancel()
                return Either.success(Unit)
            }
            AppRoomSocket.SocketState.Connecting, AppRoomSocket.SocketState.Reconnecting -> {}
            else -> {
                val token = if(useTemporalToken){
                    credentialsStore.tempToken
                } else {
                    credentialsStore.token
                }
                val connectRequest = ConnectRequest(
                    url = roomApi.getEnvironment().getAudioSocketUrl(),
                    token = token
                )
                audioSocket.connect(connectRequest,audioParams())
            }
        }
        val result = ack.receive()
        audioJob?.cancel()
        return if (result != AppRoomSocket.SocketState.Connected) Either.failure(Throwable()) else Either.success(Unit)
    }

    private fun audioParams(): Map<String, String> {
        val params = mapOf("version" to "4", "quizVersion" to "1")
        return params + commonParams()
    }

    private fun commonParams(): LinkedHashMap<String, String> {
        val map = linkedMapOf(
            "deviceId" to deviceInfo.token,
            "platform" to "android",
            "appVersion" to "1.1.6 (50)",
        )
        // Matches case-insensitively but stores the value as returned, so "Creator" is sent as
        // "Creator".
        if(profileRepository.getProfileType().equals("creator",true)){
            map["profileType"] = profileRepository.getProfileType()
        }
        return map
    }

    /**
     * Without a room, both sockets fall back to the plain parameters, which drops any room keys.
     * With a room, only the socket of its media type gets the room, member, user and role keys;
     * for Unknown, neither socket changes.
     */
    fun updateParams(sessionStore: RoomSessionState) {
       if(!sessionStore.hasRoom()){
           audioSocket.params = audioParams()
           videoSocket.params = videoParams()
           return
       }
        val mediaType = sessionStore.room?.mediaType ?: RoomMediaType.Unknown
        // roomId becomes an empty string if room is null; role is the enum name lowercased, so a
        // name like SPEAKER is sent as "speaker".
        val baseParams = mapOf(
            "roomId" to (sessionStore.room?.id ?: ""),
            "memberId" to sessionStore.participant.memberId,
            "userId" to sessionStore.participant.userId,
            "role" to sessionStore.participant.role.name.lowercase(),
        )
        when (mediaType) {
            RoomMediaType.Audio -> {
                audioSocket.params = baseParams + audioParams()
            }
            RoomMediaType.Video -> {
                videoSocket.params = baseParams + videoParams()
            }
            else -> {}
        }
    }

    /**
     * The collector jobs run in the given scope, not in the coroutineScope block, so they outlive
     * this call until cancelled. mediaType is changed even when the connect fails.
     */
    suspend fun connect(scope: CoroutineScope,mediaType: RoomMediaType,useTemporalToken: Boolean) : Either<Unit> {
        return coroutineScope {
            this@RoomSocketManager.mediaType = mediaType
            if (mediaType == RoomMediaType.Audio) {
                connectCylaRa(scope, useTemporalToken)
            } else {
                connectVideoRoom(scope, useTemporalToken)
            }
        }
    }

    /** Closes the socket of one media type; AltRoomManagerImpl releases the shared video socket with it. */
    fun disconnect(mediaType: RoomMediaType) = disconnectMediaType(mediaType)

    /**
     * Audio closes only the audio socket, Video only the video socket, and any other value closes
     * both; each pending collector is cancelled before its socket closes.
     */
    private fun disconnectMediaType(mediaType: RoomMediaType) {
        if (mediaType != RoomMediaType.Video) {
            audioJob?.cancel()
            audioSocket.close()
        }
        if (mediaType != RoomMediaType.Audio) {
            videoJob?.cancel()
            videoSocket.close()
        }
    }

}
