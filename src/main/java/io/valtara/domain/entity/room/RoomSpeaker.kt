/*
 * Holds one speaker's id, name and photo as an item that can be diffed and parcelled. equals and
 * hashCode use only id, while areContentsTheSame compares all three fields. The parcel layout is
 * three strings, in the same order that CREATOR reads them.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

class RoomSpeaker(val id: String,
                       val name: String,
                       val photo: String) :
    DiffItem, Parcelable {

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other is RoomSpeaker) {
            if (id != other.id) return false
            if (name != other.name) return false
            if (photo != other.photo) return false
            return true
        } else {
            return false
        }
    }

    /**
     * Only id counts here, so RoomShort.areContentsTheSame treats a speaker whose name or photo
     * changed as unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomSpeaker) return false
        if (this.id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "RoomSpeaker(id='$id', name='$name', photo='$photo')"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(photo)
        }
    }

    companion object CREATOR : Parcelable.Creator<RoomSpeaker> {
        /**
         * All three strings are unwrapped with !!, so a null in the parcel throws a
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): RoomSpeaker {
            return with (parcel) {
                RoomSpeaker(
                    id = readString()!!,
                    name = readString()!!,
                    photo = readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<RoomSpeaker?> {
            return arrayOfNulls(size)
        }
    }

}
