package io.garbebex.valtara.ui.audio.options.music.add.adapter

/** The add-music list's adapter (the one that takes an AddMusicListener) under the name the screen uses. */
internal typealias AddMusicAdapter = audiotrack.adapter.AudioTrackAdapter
