package io.garbebex.valtara.domain.entity.room_asset.effects

/**
 * How an effect's animation fits its bounds: whole inside them, covering them, or stretched to
 * them (FILL; PAYMENT_EFFECT the same).
 */
enum class EffectScaleType {
    CONTAIN,
    COVER,
    FILL,
    PAYMENT_EFFECT,
}
