package app.audio.handler

import app.audio.focus.AudioFocusController
import app.filter.RtcEngineController

/**
 * The room's audio handler as the live room module builds it (LiveRoomModuleDefinition), from the
 * RTC engine and the audio focus controller; nothing calls members on it.
 */
class RoomAudioHandler(
    private val rtcEngineController: RtcEngineController,
    private val audioFocusController: AudioFocusController,
)
