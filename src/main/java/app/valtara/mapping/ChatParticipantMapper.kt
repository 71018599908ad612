package app.valtara.mapping

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberProfile

object ChatParticipantMapper {

    /**
     * Effects are reduced to their ids, and the tag effect is not carried over. (ChatParticipant
     * holds no host/live/actions/hidden flags, so those are not carried over either.)
     */
    fun toChatParticipant(chatUserProfile: RoomMemberProfile): ChatParticipant {
        return with(chatUserProfile) {
            ChatParticipant(
                userId = userId,
                memberId = memberId,
                username = userName,
                name = name,
                image = avatarUrl,
                role = role,
                avatarEffectId = avatar.id,
                bubbleEffectId = chatBubble.id,
                entranceEffectId = entrance.id,
                ribbonEffectId = ribbon.id,
                assetFeatures = assetFeatures
            )
        }
    }
}
