/*
 * Holds a message author's identity and display strings and serves them through RoomMember, where
 * userId reads id, memberId reads signalingId and avatarUrl reads avatar. Every field except role
 * defaults to an empty string, and the class is both Parcelable and serializable.
 */
package io.garbebex.valtara.domain.entity.message

import android.os.Parcelable
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.RoomMember
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Author(
    val id: String = "",
    val signalingId: String = "",
    override val name: String = "",
    val username: String = "",
    val avatar: String = "",
    val avatarEffectId: String = "",
    val bubbleEffectId: String = "",
    val role: RoomMemberRole
): RoomMember, Parcelable {

    /**
     * Builds a placeholder author whose seven string fields are all empty and that carries only
     * the role.
     */
    constructor(role: RoomMemberRole) : this("", "", "", "", "", "", "", role)

    override val userId: String
        get() = id

    override val memberId: String
        get() = signalingId

    override val avatarUrl: String
        get() = avatar

    /**
     * Delegates straight to the default implementation inherited from RoomMember.
     */
    override fun isNotEmpty(): Boolean = super.isNotEmpty()

    // role is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Author) return false
        return id == other.id &&
            signalingId == other.signalingId &&
            name == other.name &&
            username == other.username &&
            avatar == other.avatar &&
            avatarEffectId == other.avatarEffectId &&
            bubbleEffectId == other.bubbleEffectId
    }

    /**
     * Mixes the same seven strings as equals, in the same order, with multiplier 31, so authors
     * that are equal also hash alike in sets and maps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + signalingId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + avatarEffectId.hashCode()
        result = 31 * result + bubbleEffectId.hashCode()
        return result
    }

    /**
     * Also prints userId, memberId and avatarUrl, which repeat id, signalingId and avatar.
     */
    override fun toString(): String =
        "Author(id='$id', signalingId='$signalingId', name='$name', avatar='$avatar', " +
            "avatarEffectId='$avatarEffectId', bubbleEffectId='$bubbleEffectId', role=$role, " +
            "userId='$userId', memberId='$memberId', avatarUrl='$avatarUrl', username='$username')"
}
