package io.garbebex.valtara.ui.home.community

/**
 * The two tabs of the audio home: the audio rooms and the live communities.
 */
enum class HomeAudioTab {
    Audio,
    Community,
}
