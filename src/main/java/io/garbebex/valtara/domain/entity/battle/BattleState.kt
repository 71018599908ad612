package io.garbebex.valtara.domain.entity.battle

import android.os.Parcel
import android.os.Parcelable

/**
 * Phase of a running battle: the fight itself, then the punishment that follows it. Parcels as
 * its name.
 */
enum class BattleState : Parcelable {
    Active,
    Punishment;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BattleState> {
        override fun createFromParcel(parcel: Parcel): BattleState = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<BattleState?> = arrayOfNulls(size)
    }
}
