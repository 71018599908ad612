/*
 * Holds one room participant's profile, role, media flags, effect ids and asset features as a
 * mutable entity. It can be overwritten in place from another participant, cloned into a new
 * instance, or cloned and patched from a RoomMemberUpdate, where only non-null update fields win.
 * List diffing relies on areContentsTheSame, and writeToParcel flattens the state into a fixed
 * sequence of strings, ints and a float.
 */
package io.garbebex.valtara.domain.entity

import app.di.definitions.MultiTypeParcelCreator
import app.liveroom.event.RoomMemberUpdate
import android.os.Parcel
import android.os.Parcelable
import io.garbebex.valtara.domain.entity.room_asset.AssetFeature
import io.valtara.domain.entity.RoomMember
import diff.DiffItem

/**
 * Most fields are var so copy(from) can refresh an existing instance; isMuted, isMirrored and
 * isCameraOn default to true, so a participant built from only the required arguments counts as
 * muted with camera on.
 */
class ChatParticipant(
    override var userId: String,
    override var memberId: String,
    var username: String,
    override var name: String,
    var image: String,
    var role: RoomMemberRole,
    var isOnline: Boolean = true,
    var isMuted: Boolean = true,
    var isMirrored: Boolean = true,
    var isFaceDetected: Boolean = false,
    var isPaused: Boolean = false,
    var isCameraOn: Boolean = true,
    var isShowVoiceChanger: Boolean = false,
    var avatarEffectId: String = "",
    var bubbleEffectId: String = "",
    var entranceEffectId: String = "",
    var ribbonEffectId: String = "",
    var tagEffectId: String = "",
    var volume: Float = 0f,
    var isFollowed: Boolean = false,
    var assetFeatures: List<AssetFeature> = emptyList()
) : DiffItem, Cloneable, Parcelable, RoomMember {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable contract looks
         * up by name.
         */
        @JvmField
        val CREATOR = MultiTypeParcelCreator<ChatParticipant>(8)
    }

    /**
     * Overwrites each constructor property with the value from the other participant and keeps
     * this object's identity; assetFeatures is assigned by reference, so both objects then share
     * one list.
     */
    fun copy(from: ChatParticipant) {
        userId = from.userId
        username = from.username
        name = from.name
        image = from.image
        role = from.role
        isOnline = from.isOnline
        isPaused = from.isPaused
        isMuted = from.isMuted
        isMirrored = from.isMirrored
        isFaceDetected = from.isFaceDetected
        memberId = from.memberId
        isCameraOn = from.isCameraOn
        avatarEffectId = from.avatarEffectId
        bubbleEffectId = from.bubbleEffectId
        entranceEffectId = from.entranceEffectId
        ribbonEffectId = from.ribbonEffectId
        tagEffectId = from.tagEffectId
        volume = from.volume
        isFollowed = from.isFollowed
        assetFeatures = from.assetFeatures
        isShowVoiceChanger = from.isShowVoiceChanger
    }

    /**
     * Returns false for any other DiffItem type, then requires each listed field to match.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is ChatParticipant) return false

        return userId == other.userId &&
            username == other.username &&
            name == other.name &&
            image == other.image &&
            role == other.role &&
            isOnline == other.isOnline &&
            isMuted == other.isMuted &&
            isMirrored == other.isMirrored &&
            isFaceDetected == other.isFaceDetected &&
            isCameraOn == other.isCameraOn &&
            memberId == other.memberId &&
            avatarEffectId == other.avatarEffectId &&
            bubbleEffectId == other.bubbleEffectId &&
            entranceEffectId == other.entranceEffectId &&
            ribbonEffectId == other.ribbonEffectId &&
            tagEffectId == other.tagEffectId &&
            volume == other.volume &&
            isPaused == other.isPaused &&
            isFollowed == other.isFollowed &&
            assetFeatures.size == other.assetFeatures.size &&
            assetFeatures.foldIndexed(true) { index, acc, it -> acc && it == other.assetFeatures[index] }
    }

    /**
     * True only when memberId is non-empty and equal to userId; two empty ids give false because
     * of the isNotEmpty guard.
     */
    fun isSendBoxParticipant(): Boolean {
        return memberId.isNotEmpty() && memberId == userId
    }

    /**
     * Treats "-1" in either id as a placeholder marker, so userId "42" with memberId "-1" still
     * counts as empty.
     */
    fun isEmptyParticipant(): Boolean {
        return userId == "-1" || memberId == "-1"
    }

    override fun toString(): String {
        return "ChatParticipant(userId='$userId', username='$username', name='$name', image='$image', role=$role, isPaused=$isPaused, isOnline=$isOnline, isMuted=$isMuted, isCameraOn=$isCameraOn, signalingUserId='$memberId', avatarEffectId='$avatarEffectId', bubbleEffectId='$bubbleEffectId', entranceEffectId='$entranceEffectId', ribbonEffectId='$ribbonEffectId', volume=$volume, id='$userId', signalingId='$memberId', isFollowed='$isFollowed', isMirrored='$isMirrored', isFaceDetected='$isFaceDetected', assetFeatures=$assetFeatures, isShowVoiceChanger=$isShowVoiceChanger)"
    }

    /**
     * Builds a new instance with the same values; assetFeatures is passed by reference, so the
     * clone shares the list.
     */
    public override fun clone(): ChatParticipant {
        return ChatParticipant(
            userId = userId,
            username = username,
            name = name,
            image = image,
            role = role,
            isPaused = isPaused,
            isOnline = isOnline,
            isMuted = isMuted,
            isCameraOn = isCameraOn,
            memberId = memberId,
            avatarEffectId = avatarEffectId,
            bubbleEffectId = bubbleEffectId,
            entranceEffectId = entranceEffectId,
            ribbonEffectId = ribbonEffectId,
            tagEffectId = tagEffectId,
            volume = volume,
            isFollowed = isFollowed,
            assetFeatures = assetFeatures,
            isMirrored = isMirrored,
            isFaceDetected = isFaceDetected,
            isShowVoiceChanger = isShowVoiceChanger
        )
    }

    /**
     * Leaves this instance untouched and patches a clone; each update field overrides only when
     * non-null, so an update carrying just isMuted = false yields a copy differing only in
     * isMuted.
     */
    fun copy(attrs: RoomMemberUpdate): ChatParticipant {
        val clonedParticipant = clone()
        clonedParticipant.username = attrs.username ?: clonedParticipant.username
        clonedParticipant.name = attrs.name ?: clonedParticipant.name
        clonedParticipant.image = attrs.image ?: clonedParticipant.image
        clonedParticipant.role = attrs.role ?: clonedParticipant.role
        clonedParticipant.isMuted = attrs.isMuted ?: clonedParticipant.isMuted
        clonedParticipant.isOnline = attrs.isOnline ?: clonedParticipant.isOnline

        return clonedParticipant
    }

    override fun describeContents(): Int = 0

    /**
     * Order is fixed: five strings, the role as its enum name, seven booleans as 1 or 0, five
     * effect ids, volume, isFollowed, then the asset feature count and names; a reader must
     * consume the values in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(memberId)
        dest.writeString(username)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(role.name)
        dest.writeInt(if (isOnline) 1 else 0)
        dest.writeInt(if (isMuted) 1 else 0)
        dest.writeInt(if (isMirrored) 1 else 0)
        dest.writeInt(if (isFaceDetected) 1 else 0)
        dest.writeInt(if (isPaused) 1 else 0)
        dest.writeInt(if (isCameraOn) 1 else 0)
        dest.writeInt(if (isShowVoiceChanger) 1 else 0)
        dest.writeString(avatarEffectId)
        dest.writeString(bubbleEffectId)
        dest.writeString(entranceEffectId)
        dest.writeString(ribbonEffectId)
        dest.writeString(tagEffectId)
        dest.writeFloat(volume)
        dest.writeInt(if (isFollowed) 1 else 0)
        // The count precedes the entries so a reader knows how many names follow; two features
        // write 2, then two name strings.
        val size = assetFeatures.size
        dest.writeInt(size)
        assetFeatures.forEach {
            dest.writeString(it.name)
        }
    }

    override val avatarUrl: String?
        get() = image
}
