package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.selection.Selectable
import io.valtara.domain.entity.RoomMember

/**
 * A member waiting for a seat. position is the place in the wait list as text, audioMode the kind
 * of seat asked for; a boosted user paid to move up; a hidden one is marked with an icon.
 */
data class WaitlistUser(
    override val name: String,
    override val userId: String,
    override val memberId: String,
    val profileUrl: String,
    val isBoosted: Boolean,
    val userName: String,
    val position: String,
    val audioMode: String,
    override var isSelected: Boolean = false,
    val isHidden: Boolean = false,
) : Selectable, Parcelable, RoomMember {

    /** The wait list's members are the room's members; their avatar is the profile picture. */
    override val avatarUrl: String? get() = profileUrl

    /**
     * isSelected is compared too, so toggling selection counts as a content change.
     */
    fun areContentsTheSame(other: WaitlistUser): Boolean = this == other

    override fun describeContents(): Int = 0

    /**
     * Field order must match what CREATOR reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(userId)
        parcel.writeString(memberId)
        parcel.writeString(profileUrl)
        parcel.writeInt(if (isBoosted) 1 else 0)
        parcel.writeString(userName)
        parcel.writeString(position)
        parcel.writeString(audioMode)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isHidden) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WaitlistUser> {
        /**
         * A separate instance with the same values, so changing it leaves the source as it was.
         */
        fun copyOf(user: WaitlistUser): WaitlistUser = user.copy()

        override fun createFromParcel(parcel: Parcel): WaitlistUser = WaitlistUser(
            name = parcel.readString().orEmpty(),
            userId = parcel.readString().orEmpty(),
            memberId = parcel.readString().orEmpty(),
            profileUrl = parcel.readString().orEmpty(),
            isBoosted = parcel.readInt() != 0,
            userName = parcel.readString().orEmpty(),
            position = parcel.readString().orEmpty(),
            audioMode = parcel.readString().orEmpty(),
            isSelected = parcel.readInt() != 0,
            isHidden = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<WaitlistUser?> = arrayOfNulls(size)
    }
}
