package app.valtara.mapping

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberProfile

object ChatParticipantMapper {

    /**
     * isHost, isLive and canShowActions are always true, whatever the role. Effects are reduced to
     * their ids, and the tag effect is not carried over.
     */
    fun toChatParticipant(chatUserProfile: RoomMemberProfile): ChatParticipant {
        return with(chatUserProfile) {
            ChatParticipant(
                userId = userId,
                memberId = memberId,
                userName = userName,
                name = name,
                avatarUrl = avatarUrl,
                role = role,
                isHost = true,
                isLive = true,
                canShowActions = true,
                isHidden = isHidden,
                avatar = avatar.id,
                chatBubble = chatBubble.id,
                entrance = entrance.id,
                ribbon = ribbon.id,
                assetFeatures = assetFeatures
            )
        }
    }
}
