package io.garbebex.valtara.domain.mining

/**
 * The kind of room a reward gift is offered in.
 */
enum class RewardGiftPlatform {
    AUDIO_ROOM,
    VIDEO_ROOM,
}
