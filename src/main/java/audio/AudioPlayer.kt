package audio

/** The app's one audio player (ExoPlayer-backed) under the name the chat's audio view model takes. */
typealias AudioPlayer = io.help.ui.components.audio.AudioPlayer
