package io.profile.api.launcher

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents different tabs available in the user profile screen.
 * Each tab corresponds to a specific section of the profile.
 *
 * This class is [Parcelable], allowing it to be passed between Android components
 * such as [android.content.Intent].
 */
sealed class ProfileTab : Parcelable {
    /**
     * Represents the **Info** tab in the user profile.
     */
    data object Info : ProfileTab(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Info> = ProfileTabInfoCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one placeholder int that ProfileTabInfoCreator reads and drops, so both sides
            // must change together.
            dest.writeInt(1)
        }
    }

    /**
     * Represents the **Kundli** tab in the user profile.
     */
    data object Kundli : ProfileTab(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Kundli> = ProfileTabKundliCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder int that ProfileTabKundliCreator reads and drops.
            dest.writeInt(1)
        }
    }

    /**
     * Represents the **Rooms** tab in the user profile.
     */
    data object Rooms : ProfileTab(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Rooms> = ProfileTabRoomsCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder int that ProfileTabRoomsCreator reads and drops.
            dest.writeInt(1)
        }
    }
}
