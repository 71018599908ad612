package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One seat of a room's seat table. An empty seat holds a placeholder participant (ids "-1").
 * label is the text shown on the seat and is rewritten as the seat changes.
 */
class RoomSeat(
    val id: String,
    val memberId: String?,
    val state: RoomSeatState,
    val participant: ChatParticipant,
    var label: String,
    val isPlayerSeat: Boolean = false,
) : Parcelable {

    /**
     * True while nobody sits here.
     */
    val isEmptySeat: Boolean
        get() = participant.isEmptyParticipant()

    /**
     * True while someone sits here, so the seat can't be taken.
     */
    val isReserved: Boolean
        get() = !isEmptySeat

    /**
     * True while the seat is locked: it can then be filled only through an invite.
     */
    val isInviteOnly: Boolean
        get() = state == RoomSeatState.Locked

    fun areContentsTheSame(other: RoomSeat): Boolean {
        return id == other.id
            && memberId == other.memberId
            && state == other.state
            && label == other.label
            && isPlayerSeat == other.isPlayerSeat
            && participant.areContentsTheSame(other.participant)
    }

    override fun toString(): String {
        return "RoomSeat(id='$id', memberId=$memberId, state=$state, participant=$participant, label='$label', isPlayerSeat=$isPlayerSeat)"
    }

    override fun describeContents(): Int = 0

    /**
     * Field order must match what CREATOR reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(memberId)
        parcel.writeString(state.name)
        participant.writeToParcel(parcel, flags)
        parcel.writeString(label)
        parcel.writeInt(if (isPlayerSeat) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RoomSeat> {
        override fun createFromParcel(parcel: Parcel): RoomSeat = RoomSeat(
            id = parcel.readString()!!,
            memberId = parcel.readString(),
            state = RoomSeatState.valueOf(parcel.readString()!!),
            participant = ChatParticipant.CREATOR.createFromParcel(parcel),
            label = parcel.readString().orEmpty(),
            isPlayerSeat = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<RoomSeat?> = arrayOfNulls(size)
    }
}
