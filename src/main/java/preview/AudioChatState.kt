package preview

import audio.playback.PlaybackState

/** What a voice message view shows: the shared player's [audio] state and the message's [wave] (its amplitudes). */
data class AudioChatState(val audio: PlaybackState = PlaybackState.Idle, val wave: List<Float> = emptyList())
