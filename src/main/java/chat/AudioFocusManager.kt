package chat

/** The room audio focus under the name the video room imports. */
typealias AudioFocusManager = app.audio.focus.AudioFocusController
