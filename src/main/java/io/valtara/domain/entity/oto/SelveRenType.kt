package io.valtara.domain.entity.oto

/**
 * The kind of private call, one for each ApiSelveRenType.
 */
enum class SelveRenType {
    PRIVATE_CALL,
    RANDOM_CALL,
    PRIVATE_AUDIO_CALL
}
