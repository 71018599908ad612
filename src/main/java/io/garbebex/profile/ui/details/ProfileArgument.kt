/*
 * A sealed set of parcelable ways to pick which profile to show: the caller's own, one by id, or
 * one by username. Each subtype writes exactly one value, and its CREATOR reads that same value
 * back in the same order.
 */
package io.garbebex.profile.ui.details

import android.os.Parcel
import android.os.Parcelable

sealed class ProfileArgument : Parcelable {
    object Me : ProfileArgument() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Marker value; the creator reads it back and returns the singleton.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = MeCreator()
    }

    class ById(val id: String) : ProfileArgument() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR = ByIdCreator()
        }
    }

    class ByUsername(val username: String) : ProfileArgument() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(username)
        }

        companion object {
            @JvmField
            val CREATOR = ByUsernameCreator()
        }
    }
}
