/*
 * Carries a battle's mutable live data, all of it nullable: state, time, both scores, both gifter
 * lists and the winner room. It parcels this data with a presence flag before each nullable field,
 * so null survives the round trip.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

/**
 * writeToParcel and the parcel constructor must list these properties in the same order with the
 * same flag layout, or every later field reads the wrong bytes.
 */
class BattleAttributes(
    var state: BattleState?,
    var currentTime: Long?,
    var participantScore: Int?,
    var ownerScore: Int?,
    var ownerGifters: ArrayList<BattleBramevik>?,
    var participantGifters: ArrayList<BattleBramevik>?,
    var winnerRoomId: String?,
) : Parcelable {
    override fun toString(): String {
        return "BattleAttributes(state=$state, currentTime=$currentTime, participantScore=$participantScore, ownerScore=$ownerScore, ownerGifters=$ownerGifters, participantGifters=$participantGifters, winnerRoomId=$winnerRoomId)"
    }

    // Each nullable value is preceded by a 0/1 presence flag, mirroring writeToParcel.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BattleState.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<BattleBramevik>().apply {
            // A list is stored as a flag, an element count, then each element. For example, two
            // gifters write 1, 2 and then two entries, while an empty list writes 1, 0 and reads
            // back as an empty list rather than null.
            repeat(parcel.readInt()) { add(BattleBramevik.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else ArrayList<BattleBramevik>().apply {
            repeat(parcel.readInt()) { add(BattleBramevik.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 alone stands for null. After a flag of 1 comes BattleState's own parcel
        // layout, which the reader hands to BattleState.CREATOR.
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            state?.writeToParcel(parcel, flags)
        }

        if (currentTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(currentTime!!)
        }

        if (participantScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participantScore!!)
        }

        if (ownerScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ownerScore!!)
        }

        if (ownerGifters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written after the flag so the reader knows how many elements to consume
            // before the next field.
            parcel.writeInt(ownerGifters?.size ?: 0)
            ownerGifters?.forEach { it.writeToParcel(parcel, flags) }
        }

        if (participantGifters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participantGifters?.size ?: 0)
            participantGifters?.forEach { it.writeToParcel(parcel, flags) }
        }
        // winnerRoomId has no presence flag because writeString and readString carry null
        // themselves.
        parcel.writeString(winnerRoomId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BattleAttributes> {
        override fun createFromParcel(parcel: Parcel): BattleAttributes {
            return BattleAttributes(parcel)
        }

        override fun newArray(size: Int): Array<BattleAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
