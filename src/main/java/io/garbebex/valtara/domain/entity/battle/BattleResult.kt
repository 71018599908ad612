/*
 * Records one side's outcome of a battle: scores, gifts, win flag, multiplier, room, member,
 * viewers and status. It parcels these field by field in declared order.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class BattleResult(
    val score: Int,
    val opponentScore: Int,
    val giftCount: Int,
    val isWinner: Boolean,
    val multiplier: Float,
    val roomId: String,
    val battleMember: BattleMember,
    val battleId: String,
    val viewerCount: Int,
    val status: BattleResultStatus,
) : Parcelable {
    /**
     * isWinner comes back true for any nonzero int. status is looked up by enum name, so a null
     * name throws on !! and an unknown name makes valueOf throw IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readFloat(),
        parcel.readString() ?: "",
        BattleMember.CREATOR.createFromParcel(parcel),
        parcel.readString() ?: "",
        parcel.readInt(),
        BattleResultStatus.valueOf(parcel.readString()!!))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(score)
        parcel.writeInt(opponentScore)
        parcel.writeInt(giftCount)
        // The Boolean is stored as 1 or 0, and the reader compares that int against zero.
        parcel.writeInt(if (isWinner) 1 else 0)
        parcel.writeFloat(multiplier)
        parcel.writeString(roomId)
        battleMember.writeToParcel(parcel, flags)
        parcel.writeString(battleId)
        parcel.writeInt(viewerCount)
        // Because the constant's name is stored, reader and writer must share the same
        // BattleResultStatus names.
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BattleResult> {
        override fun createFromParcel(parcel: Parcel): BattleResult {
            return BattleResult(parcel)
        }

        override fun newArray(size: Int): Array<BattleResult?> {
            return arrayOfNulls(size)
        }
    }
}
