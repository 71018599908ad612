/*
 * Pairs a member profile with ban and unban flags, so that list diffing can compare rows.
 */
package valtara.members.admin

import io.garbebex.valtara.domain.entity.RoomMemberProfile
import diff.DiffItem

data class RoomMemberPermitsDataHolder(
    val profile : RoomMemberProfile,
    val allowBan: Boolean,
    val allowUnban: Boolean = false
) : DiffItem{

    /**
     * Rows match when profile contents and allowBan agree. allowUnban is not compared, and any
     * other type gives false.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (this === other) return true
        return (other as? RoomMemberPermitsDataHolder)?.let {
            profile.areContentsTheSame(it.profile) && allowBan == it.allowBan
        }
            ?: false
    }

}
