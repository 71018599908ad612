package preview

import audio.playback.PlaybackState

/** What a voice message view shows: the shared player's [audio] state. */
data class AudioChatState(val audio: PlaybackState = PlaybackState.Idle)
