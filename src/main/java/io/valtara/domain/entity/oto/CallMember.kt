package io.valtara.domain.entity.oto

import android.os.Parcelable
import io.valtara.domain.entity.RoomMember
import kotlinx.parcelize.Parcelize

/**
 * Open so SelveRenContentOwner can extend it; without an equals override, instances compare by
 * identity.
 */
@Parcelize
open class CallMember(
    override val userId: String,
    open val photo: String,
    override val name: String,
    override val avatarUrl: String,
    override val memberId: String
) : RoomMember, Parcelable
