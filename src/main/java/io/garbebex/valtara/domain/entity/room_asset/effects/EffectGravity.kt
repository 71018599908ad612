package io.garbebex.valtara.domain.entity.room_asset.effects

import kotlinx.serialization.Serializable

/**
 * Where an effect sits along one axis of its holder: at the start, centred, or at the end.
 */
@Serializable
enum class EffectGravity {
    START,
    CENTER,
    END,
}
