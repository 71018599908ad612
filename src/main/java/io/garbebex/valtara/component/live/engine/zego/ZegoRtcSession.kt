/*
 * Wraps a single ZegoExpressEngine as an RtcEngineController for live rooms: it joins and leaves
 * rooms, publishes the local stream, plays remote streams, runs background music through a media
 * player and reports connection state and sound levels as flows. The engine is created lazily by
 * joinRoom or startCameraPreview and destroyed in leaveRoom, so every other call goes through a
 * nullable engine and does nothing while none exists. Stream IDs equal member IDs: the local
 * member publishes under its own ID, and remote members are played, muted and snapshotted by
 * theirs. Engine callbacks arrive through the ZegoRtcEventListener overrides and feed
 * connectionState, userVolumesStateChannel and playingStreams.
 */
package io.garbebex.valtara.component.live.engine.zego

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import auth.ColorScheme
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoLowlightEnhancementMode
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoStreamEvent
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoStream
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager.TXVoiceChangerType
import io.garbebex.valtara.component.live.engine.RtcCloudVideoView
import io.garbebex.valtara.component.live.engine.RtcSessionState
import io.garbebex.valtara.component.live.engine.RtcTXAudioRoute
import io.garbebex.valtara.component.live.engine.zego.exception.ZegoSdkInternalException
import io.garbebex.valtara.component.live.engine.zego.scenario.enterRoom
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.network.response.Either
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import app.rooms.join.RoomJoinExtraOptions
import app.filter.FaceDetectionListener
import app.filter.RtcEngineController
import app.filter.UserIdHolder

/**
 * Keeps flags for mute, camera, publishing, pause and role so that pauseStream and resumeStream
 * can restore the earlier state.
 */
class ZegoRtcSession(
    private val application: Application,
    private val deviceIdProvider: ColorScheme,
    private val encoderConfigFactory: ZegoRtcEncoderFactory,
    private val zegoRtcVideoProcessor: ZegoRtcVideoProcessor,
    private val rtcMixer: ZegoRtcMixer,
) : ZegoRtcEventListener(), RtcEngineController {

    companion object {
        const val tag = "ZEGO-RTC-Session"
        /**
         * Interval passed to startSoundLevelMonitor, which governs how often
         * onCapturedSoundLevelUpdate and onRemoteSoundLevelUpdate fire.
         */
        private const val volumeInterval: Int = 700
    }

    /**
     * Starts as Connected; joinRoom sets Connecting, onRoomStateUpdate mirrors the SDK room state,
     * and leaveRoom sets Disconnected.
     */
    private val connectionState = MutableStateFlow<RtcSessionState>(RtcSessionState.Connected)
    /**
     * Local and remote levels arrive as separate maps, and each emission replaces the previous one
     * rather than merging with it. With replay 1 a new collector gets the latest map at once, and
     * DROP_OLDEST means tryEmit never suspends or fails.
     */
    private val userVolumesStateChannel = MutableSharedFlow<Map<String, Float?>>(
        replay = 1,
        extraBufferCapacity = 50,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var localCloudView: RtcCloudVideoView? = null
    private var mixingTrackUri: String? = null
    private var mixingVolume: Int = 100
    /**
     * Maps stream ID to whether a view is attached: false when playback was started audio-only
     * from onRoomStreamUpdate, true once startPlayRemoteStream has bound a canvas.
     */
    private val playingStreams = mutableMapOf<String, Boolean>()
    /**
     * Has no replay, so only collectors that are already active receive the member IDs sent by
     * joinForeignRoom.
     */
    private val sessionEventsFlow = MutableSharedFlow<UserIdHolder>(
        extraBufferCapacity = 5,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var engine: ZegoExpressEngine? = null
    private var player: ZegoMediaPlayer? = null

    private var isMuted = false
    private var isCamOn = false
    private var isFrontCam = false
    private var isPublishing = false
    private var isStreamPaused = false
    private var isBroadcaster = false
    private var memberId: String? = null
    private var roomId: String? = null

    /**
     * Count of captured frames still to be forwarded without effects; startCameraPreview sets it
     * to 1 and the texture callback counts it down.
     */
    private var dropFrames = 0

    /**
     * Builds the engine with the credentials for the media type and registers this object as its
     * event handler. Audio rooms get the preview video config, and every other type gets the full
     * video config. GL-texture custom processing is hooked in only when filters are enabled and
     * the room is not Audio. Finally the mixer receives the engine reference.
     */
    private fun createEngine(mediaType: RoomMediaType) {
        val (appId, appSign) = getZegoCredentials(mediaType)
        val engineProfile = ZegoEngineProfile().apply {
            this.appID = appId
            this.appSign = appSign
            // Android only, the application context must be set
            this.scenario = ZegoScenario.DEFAULT
            this.application = this@ZegoRtcSession.application
        }
        engine = ZegoExpressEngine.createEngine(engineProfile, this)

        when (mediaType) {
            RoomMediaType.Audio -> {
                engine?.setVideoConfig(encoderConfigFactory.getVideoPreviewParams())
                engine?.setAudioConfig(encoderConfigFactory.getAudioParams())
            }
            else -> {
                engine?.setVideoConfig(encoderConfigFactory.getVideoParams())
                engine?.setAudioConfig(encoderConfigFactory.getAudioParams())
            }
        }
        if (zegoRtcVideoProcessor.isFiltersEnabled && mediaType != RoomMediaType.Audio) {
            val config = ZegoCustomVideoProcessConfig()
            config.bufferType = ZegoVideoBufferType.GL_TEXTURE_2D

            engine?.enableCustomVideoProcessing(true, config, ZegoPublishChannel.MAIN)
            engine?.setCustomVideoProcessHandler(object : IZegoCustomVideoProcessHandler() {

                override fun onCapturedUnprocessedTextureData(textureID: Int, width: Int, height: Int, referenceTimeMillisecond: Long, channel: ZegoPublishChannel) {

                    // applyEffect is still called for a frame that will be dropped; a null result
                    // falls back to the raw camera texture.
                    var processedTextureID = zegoRtcVideoProcessor.applyEffect(textureID, width, height) ?: textureID

                    // Frames still to be dropped are sent without the effect
                    if (dropFrames != 0) {
                        processedTextureID = textureID
                        dropFrames--
                    }
                    engine?.sendCustomVideoProcessedTextureData(
                        processedTextureID,
                        width,
                        height,
                        referenceTimeMillisecond
                    )
                }

                override fun onStart(channel: ZegoPublishChannel) {
                    zegoRtcVideoProcessor.start()
                }

                override fun onStop(channel: ZegoPublishChannel) {
                    zegoRtcVideoProcessor.stop()
                }
            })
        }
        // Enable adaptive frame rate
        engine?.enableCameraAdaptiveFPS(
            true,
            encoderConfigFactory.getMinCameraFps(),
            encoderConfigFactory.getMaxCameraFps(),
            ZegoPublishChannel.MAIN,
        )
        rtcMixer.setUpEngine(engine)
    }

    /**
     * Destroys the static engine with no completion callback and detaches it from the mixer, so
     * the next joinRoom or startCameraPreview builds a fresh engine.
     */
    private fun destroyEngine() {
        ZegoExpressEngine.destroyEngine(null)
        rtcMixer.setUpEngine(null)
        player?.stop()
        engine = null
        player = null
    }

    /**
     * Video rooms keep their ID, and every other media type is prefixed, so room "42" joined as
     * Audio enters "audio_42". The stored roomId and activeRoom keep the unprefixed ID.
     */
    private fun escapeRoomId(roomId: String, mediaType: RoomMediaType) =
        if (mediaType == RoomMediaType.Video) roomId else "audio_$roomId"

    /**
     * Audio gets its own credential pair, and every other media type shares the second pair.
     */
    private fun getZegoCredentials(mediaType: RoomMediaType): Pair<Long, String> = when (mediaType) {
        RoomMediaType.Audio -> Pair(
            0L,
            "YOUR_ZEGO_AUDIO_APP_SIGN"
        )
        else -> Pair(
            0L,
            "YOUR_ZEGO_VIDEO_APP_SIGN"
        )
    }


     /**
      * Becomes true as soon as joinRoom stores roomId, before enterRoom completes, so leaveRoom
      * still tears down after a failed enter.
      */
     private val isEnteredRoom: Boolean get() = roomId != null

     override fun changeAudioRoute(type: RtcTXAudioRoute) {
         engine?.setAudioRouteToSpeaker(type == RtcTXAudioRoute.TXAudioRouteSpeakerphone)
     }

     override fun changeVoiceSoundType(type: TXVoiceChangerType) {
         engine?.setVoiceChangerPreset(ZegoVoiceChangerPreset.getZegoVoiceChangerPreset(type.value))
     }

     override val activeRoom: String? get() = roomId

     override fun getAudioMixingCurrentPosition(): Int = player?.currentProgress?.toInt() ?: 0

     override fun getAudioMixingVolume(): Int = mixingVolume

     override fun getFrame(memberId: String, action: (Bitmap?) -> Unit) {
         engine?.takePlayStreamSnapshot(memberId) { _, bitmap -> action.invoke(bitmap) }
     }

     override fun isCameraOn(): Boolean = isCamOn

     override val isLocalAudioMuted: Boolean get() = isMuted

     override val isStreamPublishing: Boolean get() = isPublishing

     override fun joinForeignRoom(roomId: String, memberId: String) {
         sessionEventsFlow.tryEmit(UserIdHolder(memberId))
     }

     /**
      * A memberId of "0" is replaced by deviceIdProvider.token, and that ID is then used for
      * publishing and for the local sound level. An engine created earlier, for example by
      * startCameraPreview with Video settings, is reused as it is, so mediaType affects engine
      * setup only when no engine exists. The result is whatever enterRoom returns, or a
      * ZegoSdkInternalException failure when creation produced no engine.
      */
     override suspend fun joinRoom(roomId: String, memberId: String, dataToken: String, mediaType: RoomMediaType, isBroadcaster: Boolean, extraOptions: RoomJoinExtraOptions): Either<Unit> {
         val id = if (memberId == "0") deviceIdProvider.token else memberId
         mixingVolume = 100
         connectionState.value = RtcSessionState.Connecting
         isStreamPaused = false

         this.memberId = id
         this.roomId = roomId
         this.isBroadcaster = isBroadcaster

         if (engine == null) {
             createEngine(mediaType)
         }

         val zegoEngine = engine ?: return Either.failure(
             ZegoSdkInternalException()
         )
         log("enter: $roomId  $id")
         if (extraOptions.forceTurnOffCamera) engine?.enableCamera(false)
         return zegoEngine.enterRoom(
             roomId = escapeRoomId(roomId, mediaType),
             userId = id,
             userName = "",
             userSig = dataToken
         )
     }

     /**
      * Tears down in this order: stream bookkeeping, state, sound monitor, media player, video
      * processor and mixer, then logs out before the engine is destroyed. isMuted, isCamOn,
      * isPublishing and mixingTrackUri are left as they are. It returns success both when a room
      * was left and when none was entered.
      */
     override suspend fun leaveRoom(offline: Boolean): Either<Unit> {
         if (isEnteredRoom) {
             playingStreams.clear()
             connectionState.value = RtcSessionState.Disconnected
             startVolumeMonitor(false)
             player?.let {
                 engine?.destroyMediaPlayer(it)
                 player = null
             }
             zegoRtcVideoProcessor.stop()
             rtcMixer.stop()
             engine?.logoutRoom()
             memberId = ""
             roomId = null
             isBroadcaster = false
             isStreamPaused = false
             destroyEngine()
         }
         return Either.success(Unit)
     }

     override fun muteLocalAudio(mute: Boolean): Either<Unit> {
         engine?.muteMicrophone(mute)
         // Recorded even without an engine; pauseStream and resumeStream read it, so a microphone
         // the user muted stays muted after a resume.
         isMuted = mute
         log("muteLocalAudio: $mute")
         return Either.success(Unit)
     }

     override fun muteOrUnmuteAudio(mute: Boolean): Either<Unit> {
         engine?.muteAllPlayAudioStreams(mute)
         return Either.success(Unit)
     }

     override fun muteRemoteAudio(memberId: String, mute: Boolean) {
         engine?.mutePlayStreamAudio(memberId, mute)
     }

     override fun onCapturedSoundLevelUpdate(soundLevel: Float) {
         // Skipped until joinRoom has set a member ID; the level is keyed by that ID and scaled by
         // 1/100, so 45 is emitted as 0.45.
         this@ZegoRtcSession.memberId?.let {
             userVolumesStateChannel.tryEmit(mapOf(it to soundLevel / 100))
         }
     }

     override fun onDebugError(errorCode: Int, funcName: String?, info: String?) {
         log("onDebugError errorCode=$errorCode, funcName=$funcName, info=$info")
     }

     override fun onFatalError(errorCode: Int) {
         log("onFatalError $errorCode")
     }

     override fun onPlayerStreamEvent(eventID: ZegoStreamEvent?, streamID: String?, extraInfo: String?) {
         log("onPlayerStreamEvent eventID=$eventID, streamID=$streamID, extraInfo=$extraInfo")
     }

     override fun onPublisherStateUpdate(streamID: String?, state: ZegoPublisherState?, errorCode: Int, extendedData: JSONObject?) {
         log("onPublisherStateUpdate state=$state, streamID=$streamID, extendedData=$extendedData, errorCode=$errorCode")

         // The mixer is refreshed each time the publisher reaches PUBLISHING.
         if (state == ZegoPublisherState.PUBLISHING) {
             rtcMixer.update()
         }
     }

     override fun onPublisherStreamEvent(eventID: ZegoStreamEvent?, streamID: String?, extraInfo: String?) {
         log("onPublisherStreamEvent eventID=$eventID, streamID=$streamID, extraInfo=$extraInfo")
     }

     override fun onRemoteSoundLevelUpdate(soundLevels: HashMap<String, Float>?) {
         // Scales each level by 1/100, the same as the local level; a null map is emitted as an
         // empty map.
         userVolumesStateChannel.tryEmit(soundLevels?.mapValues { 1f * it.value / 100 } ?: emptyMap())
     }

     override fun onRoomStateUpdate(roomID: String?, state: ZegoRoomState?, errorCode: Int, extendedData: JSONObject?) {
         log("onRoomStateUpdate state=$state, errorCode=$errorCode, extendedData=$extendedData")

         // A null state returns early and leaves connectionState unchanged; the three SDK states
         // map one to one.
         connectionState.value = when (state ?: return) {
             ZegoRoomState.CONNECTED -> RtcSessionState.Connected
             ZegoRoomState.CONNECTING -> RtcSessionState.Connecting
             ZegoRoomState.DISCONNECTED -> RtcSessionState.Disconnected
         }
     }

     override fun onRoomStreamUpdate(roomID: String?, updateType: ZegoUpdateType?, streamList: ArrayList<ZegoStream>?, extendedData: JSONObject?) {

         streamList?.forEach { stream ->
             when (updateType) {
                 ZegoUpdateType.ADD -> {
                     // New streams start playing without a view and are marked false; streams
                     // already tracked, for example already bound by startPlayRemoteStream, are
                     // not restarted.
                     if (!playingStreams.containsKey(stream.streamID)) {
                         engine?.startPlayingStream(stream.streamID)
                         playingStreams[stream.streamID] = false
                     }
                     // Runs for every added stream; startVolumeMonitor stops and restarts the
                     // monitor, so repeated adds only restart it.
                     startVolumeMonitor(true)
                 }
                 ZegoUpdateType.DELETE -> {
                     playingStreams.remove(stream.streamID)
                     engine?.stopPlayingStream(stream.streamID)
                 }
                 else -> {}
             }
         }
         log("onRoomStreamUpdate $streamList, updateType=$updateType, extendedData=$extendedData")
     }

     /**
      * Pauses the player only when a track URI is recorded; the result is true in both cases.
      */
     override fun pauseAudioMixing(): Boolean {
         return mixingTrackUri?.let {
             log("pauseAudioMixing: $mixingTrackUri")
             player?.pause()
             true
         } ?: true
     }

     /**
      * For a broadcaster, the camera and microphone are turned off here without clearing isCamOn
      * or isMuted, so resumeStream can tell what to restore. All remote audio and video playback
      * is muted for every role.
      */
     override fun pauseStream() {
         isStreamPaused = true
         if (isBroadcaster) {
             if (isCamOn) {
                 engine?.stopPreview()
                 engine?.enableCamera(false)
             }
             if (!isMuted) {
                 engine?.muteMicrophone(true)
             }
         }
         engine?.muteAllPlayAudioStreams(true)
         engine?.muteAllPlayVideoStreams(true)
     }

     override fun resumeAudioMixing(): Boolean {
         return mixingTrackUri?.let {
             log("resumeAudioMixing: $mixingTrackUri")
             player?.resume()
             true
         } ?: true
     }

     /**
      * Undoes pauseStream: the camera is restored with a new ASPECT_FILL canvas and the earlier
      * front or back choice, and all remote playback is unmuted.
      */
     override fun resumeStream() {
         isStreamPaused = false
         if (isBroadcaster) {
             // Restoring the camera sits inside this block, so it only happens once
             // startCameraPreview has recorded a local view; the microphone is restored either way.
             localCloudView?.let { cloudView ->
                 if (isCamOn) {
                     val videoCanvas = ZegoCanvas(cloudView).apply {
                         viewMode = ZegoViewMode.ASPECT_FILL
                     }
                     engine?.enableCamera(true)
                     engine?.startPreview(videoCanvas)
                     engine?.useFrontCamera(isFrontCam)
                 }
             }
             if (!isMuted) {
                 engine?.muteMicrophone(false)
             }
         }
         engine?.muteAllPlayAudioStreams(false)
         engine?.muteAllPlayVideoStreams(false)
     }

     override fun setAudioMixingVolume(volume: Int): Boolean {
         log("setAudioMixingVolume: $volume")
         // With no player the call returns false and mixingVolume keeps its old value; joinRoom
         // resets mixingVolume to 100 without touching any player.
         if (player == null) {
             return false
         }
         player?.setVolume(volume)
         mixingVolume = volume
         return true
     }

     override fun setFaceDetectorListener(listener: FaceDetectionListener) {
         zegoRtcVideoProcessor.setFaceDetectionListener(listener)
     }

     override fun setMirror(isMirror: Boolean) {
         if (isMirror) {
             engine?.setVideoMirrorMode(ZegoVideoMirrorMode.BOTH_MIRROR)
         } else {
             engine?.setVideoMirrorMode(ZegoVideoMirrorMode.NO_MIRROR)
         }
     }

     override fun setRecordingSignalVolume(volume: Int) {
         log("setRecordingSignalVolume: $volume")
         engine?.setCaptureVolume(volume)
     }

     /**
      * The URI is recorded even when there is no engine and the method returns false. An existing
      * player is stopped and reused; a new one is created only when none exists. enableAux mixes
      * the player's audio into the published stream, and startPos is passed to
      * loadResourceWithPosition as a Long.
      */
     override fun startAudioMixing(uri: String, startPos: Int): Boolean {
         mixingTrackUri = uri
         log("startAudioMixing $uri")
         val zegoEngine = engine ?: return false
         player?.stop()

         player = player ?: zegoEngine.createMediaPlayer() ?: return false
         player?.let {
             it.enableAux(true)
             it.loadResourceWithPosition(uri, startPos.toLong(), null)
             it.start()
         }
         return true
     }

     /**
      * Creates a Video engine when none exists, so the preview can run before joinRoom. A view
      * that is not an RtcCloudVideoView becomes a canvas with no view. The view and camera facing
      * are kept for resumeStream.
      */
     override fun startCameraPreview(view: View?, isFront: Boolean) {
         if (engine == null) {
             createEngine(RoomMediaType.Video)
         }
         val castView = view as? RtcCloudVideoView
         val videoCanvas = ZegoCanvas(castView).apply {
             viewMode = ZegoViewMode.ASPECT_FILL
         }
         // The first captured frame bypasses the video effects
         dropFrames = 1
         engine?.enableCamera(true)
         engine?.startPreview(videoCanvas)
         engine?.setLowlightEnhancement(ZegoLowlightEnhancementMode.AUTO, ZegoPublishChannel.MAIN)
         engine?.useFrontCamera(isFront)
         isFrontCam = isFront
         localCloudView = castView
         isCamOn = true
     }

     override fun startLocalAudio() {
         // Publishes under the member's own ID as the stream ID; before joinRoom that ID is null.
         engine?.startPublishingStream(memberId)
     }

    /**
     * Calls startPlayingStream even for a stream already started from onRoomStreamUpdate, which
     * binds the view to it; the log line appears only on the first binding.
     */
    override fun startPlayRemoteStream(memberId: String, view: View?) {
        val castView = view as? RtcCloudVideoView
        val videoCanvas = ZegoCanvas(castView).apply {
            viewMode = ZegoViewMode.ASPECT_FILL
        }
        val config = ZegoPlayerConfig().apply {
            resourceMode = ZegoStreamResourceMode.DEFAULT
        }
        engine?.startPlayingStream(memberId, videoCanvas, config)
        if (playingStreams[memberId] != true) {
            log("startPlay: $memberId - $view")
        }
        playingStreams[memberId] = true
    }

    /**
     * Does nothing while the stream is paused or the member is not a broadcaster. Otherwise it
     * publishes, starts sound monitoring, applies the requested mute and configures CDN mixing
     * before setting isPublishing.
     */
    override fun startPublish(speakers: List<ChatParticipant>, pushUrl: String, isMuted: Boolean, mediaType: RoomMediaType) {
        if (isStreamPaused) return
        if (!isBroadcaster) return

        engine?.startPublishingStream(memberId)
        startVolumeMonitor(true)
        muteLocalAudio(isMuted)
        updateCdnPublish(speakers, pushUrl, mediaType)
        isPublishing = true
    }

    override fun stopAudioMixing(): Boolean {
        log("stopAudioMixing: $mixingTrackUri")
        player?.stop()
        mixingTrackUri = null
        return true
    }

    override fun stopCameraPreview() {
        engine?.stopPreview()
        engine?.enableCamera(false)
        isCamOn = false
    }

    override fun stopPlayRemoteStream(memberId: String) {
        log("stopPlay: $memberId")
        playingStreams.remove(memberId)
        engine?.stopPlayingStream(memberId)
    }

    /**
     * Stops the preview without disabling the camera, but still clears isCamOn, so a later
     * resumeStream does not restart the camera.
     */
    override fun stopPublish() {
        engine?.stopPublishingStream()
        engine?.stopPreview()
        rtcMixer.stop()
        isCamOn = false
        isPublishing = false
    }

    override fun switchCamera() {
        isFrontCam = !isFrontCam
        engine?.useFrontCamera(isFrontCam)
    }

    /**
     * Publishing starts or stops here, but isPublishing is not changed; only startPublish and
     * stopPublish set it.
     */
    override fun switchRole(isBroadcaster: Boolean) {
        this.isBroadcaster = isBroadcaster
        log("switchRole isBroadcaster: $isBroadcaster")
        if (isBroadcaster) {
            engine?.startPublishingStream(memberId)
            startVolumeMonitor(true)
        } else {
            engine?.stopPublishingStream()
        }
    }

    /**
     * Skipped for Audio rooms and for an empty speaker list. The task ID joins the room and member
     * IDs, so room "42" with member "u7" gives "42u7", and a null room ID contributes nothing.
     */
    override fun updateCdnPublish(speakers: List<ChatParticipant>, pushUrl: String, mediaType: RoomMediaType) {
        if (mediaType == RoomMediaType.Audio) return
        if (speakers.isNotEmpty()) {
            log("updateCdnPublish. url:$pushUrl, speakers=$speakers")
            rtcMixer.configure(speakers, pushUrl, taskId = "${roomId.orEmpty()}$memberId")
        }
    }

    override val rtcConnectionState = connectionState

    override val sessionEvents= sessionEventsFlow

    override val usersVolumesFlow = userVolumesStateChannel

    /**
     * Always stops first, so start=true restarts the monitor at volumeInterval and start=false
     * only stops it.
     */
    private fun startVolumeMonitor(start: Boolean) {
        engine?.stopSoundLevelMonitor()
        if (start) engine?.startSoundLevelMonitor(volumeInterval)
    }
}
