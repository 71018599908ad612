/*
 * Holds one user's race result and exposes it through the RoomMember properties.
 */
package io.garbebex.valtara.domain.entity.reward.racing

import io.valtara.domain.entity.RoomMember
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RacingRewardUser constructor(
    val reward: Int,
    val photo: String,
    override val userId: String,
    override val name: String
) : RoomMember {
    /**
     * The member id always equals userId.
     */
    override val memberId: String
        get() = userId
    /**
     * The avatar is the photo, never null here even though the type allows it.
     */
    override val avatarUrl: String?
        get() = photo

}
