/*
 * Describes a room's settings: type, privacy, announcement, name, image, theme, chat, like and tip
 * permissions, status, stream time, call flags and game and comment rules. Only roomId is
 * non-null, so every other field must be handled as possibly absent when read. The class holds
 * values only and adds nothing but a readable toString.
 */
package app.liveroom.event

import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomStatus
import io.valtara.domain.entity.room.RoomType
import io.profile.domain.entity.profile.CallInformation

/**
 * Not a data class: equality is by reference, so two instances with identical fields are not
 * equal.
 */
class RoomInfo(
    val roomId: String,
    val roomType: RoomType?,
    val roomPrivacy: RoomPrivacy?,
    val announcement: String?,
    val name: String?,
    val image: String?,
    val themeId: String?,
    val allowChat: Boolean?,
    val restrictLowLevelUserComments: Boolean?,
    val allowLikes: Boolean?,
    val allowTips: Boolean?,
    val roomStatus: RoomStatus?,
    val streamTime: Long?,
    val selveRenFlag: CallInformation.Status?,
    val audioCallFlag: CallInformation.Status?,
    val isEligibleForFreeCall: Boolean?,
    val isGameAllowed: Boolean?,
    val commentRestrictions : RoomShort.CommentRestrictions?
) {

    /**
     * Fields print in their own order, with allowTips before allowLikes and streamTime last, and
     * commentRestrictions is not printed, so logs will not show it.
     */
    override fun toString(): String {
        return "RoomAttributes(" +
                "roomId='$roomId', " +
                "roomType=$roomType, " +
                "roomPrivacy=$roomPrivacy, " +
                "announcement=$announcement, " +
                "name=$name, " +
                "image=$image, " +
                "themeId=$themeId, " +
                "allowChat=$allowChat, " +
                "allowTips=$allowTips, " +
                "allowLikes=$allowLikes, " +
                "roomStatus=$roomStatus, " +
                "selveRenFlag=$selveRenFlag, " +
                "audioCallFlag=$audioCallFlag, " +
                "isEligibleForFreeCall=$isEligibleForFreeCall, " +
                "isGameAllowed=$isGameAllowed, " +
                "restrictLowLevelUserComments=$restrictLowLevelUserComments, " +
                "streamTime=$streamTime" +
                ")"
    }
}
