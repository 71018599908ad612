package io.garbebex.valtara.domain.entity.reward.racing

import kotlinx.serialization.Serializable

/**
 * The currency a race winner is paid in.
 */
@Serializable
enum class RacingRewardType {
    DIAMONDS,
    GARI,
}
