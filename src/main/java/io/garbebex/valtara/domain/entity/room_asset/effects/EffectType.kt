package io.garbebex.valtara.domain.entity.room_asset.effects

/**
 * The format of an effect's animation file, which decides the view that plays it.
 */
enum class EffectType {
    LOTTIE,
    SVGA,
    GIF,
    STATIC,
}
