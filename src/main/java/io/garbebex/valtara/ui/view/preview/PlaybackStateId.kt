package io.garbebex.valtara.ui.view.preview

import audio.playback.PlaybackState

/** The id of the audio a playback state belongs to ("" when idle), as the voice message views compare it. */
val PlaybackState.id: String get() = audioId()
