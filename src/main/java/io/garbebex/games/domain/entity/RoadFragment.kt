/*
 * Carries a road segment, a RoadType and a float length, across Android Parcels, with value
 * equality on both fields.
 */
package io.garbebex.games.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class RoadFragment(val roadType: RoadType, val length: Float) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum goes by name, then the length; createFromParcel must read them back in this
        // same order.
        dest.writeString(roadType.name)
        dest.writeFloat(length)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Float.compareTo makes NaN equal NaN and 0.0f differ from -0.0f, which agrees with
     * Float.hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true // Reference check
            other !is RoadFragment -> false // Type check
            else -> roadType == other.roadType && length.compareTo(
                other.length
            ) == 0 // Property checks
        }
    }

    override fun hashCode(): Int {
        var result = roadType.hashCode()
        result = 31 * result + length.hashCode()
        return result
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RoadFragment> = object : Parcelable.Creator<RoadFragment> {
            // A null string falls back to UNKNOWN; a name matching no constant makes valueOf
            // throw.
            override fun createFromParcel(parcel: Parcel): RoadFragment = RoadFragment(
                RoadType.valueOf(parcel.readString() ?: RoadType.UNKNOWN.name),
                parcel.readFloat()
            )

            override fun newArray(size: Int): Array<RoadFragment?> = arrayOfNulls(size)
        }
    }
}
