/*
 * Defines a chat or call participant with pricing and earnings fields, and writes its own Parcel
 * format so it can be passed between Android components. writeToParcel writes each field in
 * declaration order, and createFromParcel reads them back in that same order, because a Parcel
 * stores no field names. memberAttributes and permissions are written inline through their own
 * writeToParcel and CREATOR rather than through writeParcelable, so no class name is stored for
 * them. VelveTraRoom writes two of these records back to back, so any change to this layout moves
 * every value that is read after it.
 */
package io.valtara.domain.entity.dm

import android.os.Parcel
import android.os.Parcelable

import io.valtara.domain.entity.oto.CallMember

/**
 * The constructor order is also the parcel layout, so adding, removing or reordering a parameter
 * needs the same change in both writeToParcel and createFromParcel. By default, memberAttributes
 * holds the same userId with online and typing state unknown.
 */
data class VelveTraMember(
    override val userId: String,
    override val memberId: String,
    override val name: String,
    override val avatarUrl: String,
    val creatorCategory: String = "",
    val memberAttributes: VelveTraMemberAttributes = VelveTraMemberAttributes(userId),
    val nickname: String? = null,
    val permissions: VelveTraMemberPermission? = null,
    val status: String? = null,
    val creatorLevel: Int? = null,
    val profileType: String? = null,
    val isEligibleForFreeCall: Boolean? = null,
    val audioCallFlag: String? = null,
    val selveRenFlag: String? = null,
    val velveTraFlag: String? = null,
    val pricePerMinute: Int? = null,
    val pricePerMinuteAudio: Int? = null,
    val pricePerMinuteChat: Int? = null,
    val earningsPerMinuteChat: Int? = null,
    val earningsPerMinute: Int? = null,
    val earningsPerMinuteAudio: Int? = null,
    val pricePerMinuteInInr: Float? = null,
    val pricePerMinuteAudioInInr: Float? = null,
    val pricePerMinuteChatInInr: Float? = null,
    val earningsPerMinuteChatInInr: Float? = null,
    val earningsPerMinuteInInr: Float? = null,
    val earningsPerMinuteAudioInInr: Float? = null,
) : CallMember(userId, avatarUrl, name, avatarUrl, userId), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VelveTraMember> = object : Parcelable.Creator<VelveTraMember> {
            // Kotlin evaluates arguments left to right, so each read here lines up with its write.
            // The first five strings use !! because writeToParcel writes non-null values for them.
            // Each optional number or boolean reads a presence flag first and reads the value only
            // when the flag is non-zero, so a creatorLevel written as 1, 5 comes back as 5, while
            // a lone 0 gives null and reads nothing more.
            override fun createFromParcel(parcel: Parcel) = VelveTraMember(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                VelveTraMemberAttributes.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { VelveTraMemberPermission.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
            )

            // Every slot in the returned array starts as null.
            override fun newArray(size: Int): Array<VelveTraMember?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Nullable strings need no flag, because writeString can write null and readString returns it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(memberId)
        dest.writeString(name)
        dest.writeString(avatarUrl)
        dest.writeString(creatorCategory)
        // This is written with no null marker, so createFromParcel must call
        // VelveTraMemberAttributes.CREATOR at exactly this point.
        memberAttributes.writeToParcel(dest, flags)
        dest.writeString(nickname)
        // Nullable non-string values are preceded by a presence flag
        if (permissions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            permissions.writeToParcel(dest, flags)
        }
        dest.writeString(status)
        if (creatorLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(creatorLevel)
        }
        dest.writeString(profileType)
        if (isEligibleForFreeCall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean takes two ints, so false is written as 1 then 0 and reads back as false,
            // while null is a single 0.
            dest.writeInt(if (isEligibleForFreeCall) 1 else 0)
        }
        dest.writeString(audioCallFlag)
        dest.writeString(selveRenFlag)
        dest.writeString(velveTraFlag)

        // The six Int rates are written in this order, matching the six readInt pairs that follow
        // the read of velveTraFlag.
        if (pricePerMinute == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pricePerMinute)
        }

        if (pricePerMinuteAudio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pricePerMinuteAudio)
        }

        if (pricePerMinuteChat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pricePerMinuteChat)
        }

        if (earningsPerMinuteChat == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(earningsPerMinuteChat)
        }

        if (earningsPerMinute == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(earningsPerMinute)
        }

        if (earningsPerMinuteAudio == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(earningsPerMinuteAudio)
        }

        // The six INR rates use the same flag but write the value with writeFloat, so the reader
        // pairs each of them with readFloat.
        if (pricePerMinuteInInr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(pricePerMinuteInInr)
        }

        if (pricePerMinuteAudioInInr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(pricePerMinuteAudioInInr)
        }

        if (pricePerMinuteChatInInr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(pricePerMinuteChatInInr)
        }

        if (earningsPerMinuteChatInInr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(earningsPerMinuteChatInInr)
        }

        if (earningsPerMinuteInInr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(earningsPerMinuteInInr)
        }

        if (earningsPerMinuteAudioInInr == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(earningsPerMinuteAudioInInr)
        }
    }
}
