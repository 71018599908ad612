/*
 * Describes one member of a room: profile fields, role, visibility and the five effects shown with
 * them. Identity is the userId alone for equals and hashCode, while areContentsTheSame compares
 * the shown fields for list diffing. toChatParticipant and clone build new objects from the same
 * values, and Parcelize generates the parcel code.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.room_asset.AssetFeature
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.valtara.domain.entity.RoomMember
import kotlinx.parcelize.Parcelize
import diff.DiffItem

@Parcelize
class RoomMemberProfile(
    override val userId: String,
    override val memberId: String,
    val userName: String,
    override val name: String,
    val photo: String,
    var role: RoomMemberRole,
    val isHidden: Boolean,
    val avatar: RoomEffect,
    val chatBubble: RoomEffect,
    val entrance: RoomEffect,
    val ribbon: RoomEffect,
    val tag: RoomEffect,
    val assetFeatures: List<AssetFeature>
): DiffItem, Parcelable, RoomMember, Cloneable {
    /**
     * RoomMember's avatarUrl is served from the photo field.
     */
    override val avatarUrl: String
        get() = photo

    /**
     * The same userId means equal even when memberId, role or effects differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomMemberProfile) return false

        return this.userId == other.userId
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (this === other) return true
        if (other !is RoomMemberProfile) return false

        if (this.userId != other.userId) return false
        if (this.memberId != other.memberId) return false
        if (this.userName != other.userName) return false
        if (this.name != other.name) return false
        // photo is compared through avatarUrl, which returns it.
        if (this.avatarUrl != other.avatarUrl) return false
        if (this.role != other.role) return false

        if (this.avatar != other.avatar) return false
        if (this.chatBubble != other.chatBubble) return false
        if (this.entrance != other.entrance) return false
        if (this.ribbon != other.ribbon) return false
        if (this.tag != other.tag) return false
        if (this.isHidden != other.isHidden) return false

        // Order counts: a reordered list of the same features is a content change.
        if (this.assetFeatures.size != other.assetFeatures.size) return false
        for (i in assetFeatures.indices) {
            if (this.assetFeatures[i] != other.assetFeatures[i]) return false
        }

        return true
    }

    /**
     * isOnline is always true here, isHidden has no place in ChatParticipant, and each effect is
     * reduced to its id.
     */
    fun toChatParticipant() = ChatParticipant(
        userId = userId,
        memberId = memberId,
        username = userName,
        name = name,
        image = avatarUrl,
        role = role,
        isOnline = true,
        avatarEffectId = this.avatar.id,
        bubbleEffectId = this.chatBubble.id,
        entranceEffectId = this.entrance.id,
        tagEffectId = this.tag.id,
        ribbonEffectId = this.ribbon.id,
        assetFeatures = this.assetFeatures
    )

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    /**
     * Keeps RoomMember's behaviour by calling its default.
     */
    override fun isNotEmpty(): Boolean = super.isNotEmpty()
    /**
     * Shallow: the copy shares the effect objects and the assetFeatures list, but role is a var,
     * so the copy's role can change without touching this one.
     */
    public override fun clone(): Any {
        return RoomMemberProfile(
            userId = userId,
            memberId = memberId,
            userName = userName,
            name = name,
            photo = photo,
            role = role,
            isHidden = isHidden,
            avatar = avatar,
            chatBubble = chatBubble,
            entrance = entrance,
            ribbon = ribbon,
            tag = tag,
            assetFeatures = assetFeatures
        )
    }
}
