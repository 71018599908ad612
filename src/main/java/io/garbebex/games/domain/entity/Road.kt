/*
 * A road is an ordered list of RoadFragment values, written as the fragment count followed by each
 * fragment writing itself in list order.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.games.session.ParcelCreator

data class Road(
    val fragments: ArrayList<RoadFragment>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The count must come before the fragments; an empty road writes only the 0.
        writeInt(fragments.size)
        fragments.run {
            toTypedArray().forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Road> = ParcelCreator(8)
    }

}
