/*
 * Describes an info entry made of an image Uri, a name and a description. It supplies a toString
 * and a hashCode built from all three fields, and writes them to a parcel.
 */
package io.garbebex.valtara.domain.entity.game

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorDispatcher

data class GameInfoItem(val image: Uri, val name: String, val description: String) : Parcelable {

    override fun toString(): String =
        "GameInfoItem(name=$name, image=$image, description=$description)"

    /**
     * Combines the three hashes with the usual 31 multiplier, starting from name, so items equal
     * under the data class equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel order is name, image, description, not the constructor order. The Uri goes
        // through writeParcelable, which also records its class.
        parcel.writeString(name)
        parcel.writeParcelable(image, flags)
        parcel.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; the index selects the type it reads.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GameInfoItem> =
            ParcelCreatorDispatcher<GameInfoItem>(9) as Parcelable.Creator<GameInfoItem>
    }
}
