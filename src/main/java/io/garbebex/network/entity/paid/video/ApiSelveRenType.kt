/*
 * Call kinds, read by constant name into ApiSelveRenSession.callType.
 */
package io.garbebex.network.entity.paid.video

enum class ApiSelveRenType {
    PRIVATE_CALL,
    RANDOM_CALL,
    PRIVATE_AUDIO_CALL
}
