/*
 * Describes one side of a battle as a room member with display data and a play url, parcelled as
 * nine strings in a fixed order. Equality and hashing use memberId alone, while areContentsTheSame
 * compares every field. So two objects for the same member are equal yet report different contents
 * once any displayed field changes.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem
import io.valtara.domain.entity.RoomMember

class BattleMember(
    val roomId: String,
    override val memberId: String,
    override val userId: String,
    override val avatarUrl: String,
    override val name: String,
    val level: String,
    val flag: String,
    val country: String,
    val playUrl: String,
) : Parcelable, RoomMember, DiffItem {

    /**
     * Returns false for any object that is not a BattleMember, and otherwise requires all nine
     * fields to match. For example, a new name with the same memberId makes equals true but this
     * false.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is BattleMember) return false
        return roomId == other.roomId
                && memberId == other.memberId
                && userId == other.userId
                && name == other.name
                && level == other.level
                && country == other.country
                && playUrl == other.playUrl
                && flag == other.flag
                && avatarUrl == other.avatarUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of any other class fails this check.
        if (other?.javaClass != BattleMember::class.java) return false
        other as BattleMember
        return memberId == other.memberId
    }

    /**
     * Hashes only memberId, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return memberId.hashCode()
    }

    /**
     * Delegates to the inherited default implementation.
     */
    override fun isNotEmpty() = super.isNotEmpty()

    override fun toString(): String {
        return "BattleMember(roomId='$roomId', memberId='$memberId', userId='$userId', photo='$avatarUrl', name='$name', level='$level', flag='$flag', country='$country', playUrl='$playUrl')"
    }

    /**
     * Reads the nine strings in writeToParcel's order, and any null becomes an empty string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(memberId)
        parcel.writeString(userId)
        parcel.writeString(avatarUrl)
        parcel.writeString(name)
        parcel.writeString(level)
        parcel.writeString(flag)
        parcel.writeString(country)
        parcel.writeString(playUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BattleMember> {
        override fun createFromParcel(parcel: Parcel): BattleMember {
            return BattleMember(parcel)
        }

        override fun newArray(size: Int): Array<BattleMember?> {
            return arrayOfNulls(size)
        }
    }
}
