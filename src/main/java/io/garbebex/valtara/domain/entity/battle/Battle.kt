/*
 * Holds one battle between an owner and a participant, with its configuration and live attributes.
 * It parcels the id, owner, participant, configuration and attributes in that order, and the
 * private parcel constructor reads them back in the same order. The helper methods return the
 * other side of the battle for a given member id or room id.
 */
package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

class Battle(
    val battleId: String,
    val owner: BattleMember,
    val participant: BattleMember,
    val configuration: BattleConfiguration,
    val attributes: BattleAttributes,
) : Parcelable {
    /**
     * Any id other than the owner's memberId yields the owner, so an id that matches neither side
     * still returns owner; use isParticipant to tell these cases apart.
     */
    fun getOpponent(myMemberId: String): BattleMember =
        if (owner.memberId == myMemberId) participant else owner

    /**
     * Makes the same choice keyed on roomId: the owner's roomId yields the participant, and any
     * other value yields the owner.
     */
    fun getOpponentByRoomId(activeRoomId: String): BattleMember =
        if (owner.roomId == activeRoomId) participant else owner

    fun isParticipant(myMemberId: String): Boolean =
        myMemberId.equals(owner.memberId) || myMemberId.equals(participant.memberId)

    override fun toString(): String {
        return "Battle(battleId='$battleId', owner=$owner, participant=$participant, configuration=$configuration, attributes=$attributes)"
    }

    /**
     * Parts must be read in writeToParcel's order, and a null battleId is read back as an empty
     * string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        BattleMember.CREATOR.createFromParcel(parcel),
        BattleMember.CREATOR.createFromParcel(parcel),
        BattleConfiguration.CREATOR.createFromParcel(parcel),
        BattleAttributes.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(battleId)
        owner.writeToParcel(parcel, flags)
        participant.writeToParcel(parcel, flags)
        configuration.writeToParcel(parcel, flags)
        attributes.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Battle> {
        override fun createFromParcel(parcel: Parcel): Battle {
            return Battle(parcel)
        }

        override fun newArray(size: Int): Array<Battle?> {
            return arrayOfNulls(size)
        }
    }
}
