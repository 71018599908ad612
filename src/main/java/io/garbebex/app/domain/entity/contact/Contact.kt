/*
 * Holds one contact's profile fields and makes them Parcelable, so a contact can be passed through
 * a Parcel. Identity and content are kept apart: equals and hashCode use only id, while matches
 * compares the shown fields. Two instances can therefore be equal yet not match. writeToParcel and
 * CREATOR must keep the same field order and types.
 */
package io.garbebex.app.domain.entity.contact

import android.os.Parcel
import android.os.Parcelable
import io.valtara.domain.entity.room.RoomParticipantAvailability
import util.match.Matcher2 as Matcher

class Contact(
    val id: String,
    val image: String,
    val name: String,
    val username: String,
    val isVerified: Boolean,
    val level: Int,
    val subcategories: ArrayList<String>,
    val languages: List<String>,
    val rank: Int,
    val rating: String,
    val tierAvgRating: String,
    val status: RoomParticipantAvailability,
    val score: Int,
    val tag: String
): Parcelable, Matcher {

    /**
     * @param other Matched contact object
     * @return true if both the contacts have same attributes, the availability status aside
     */
    override fun matches(other: Matcher): Boolean {
        // Any other Matcher type never matches, even if it is a different object with the same id.
        if (other !is Contact) return false

        // Example: two contacts with the same id whose rank is 3 and 4 give false here, while
        // equals returns true for them.
        return id == other.id &&
                image == other.image &&
                name == other.name &&
                username == other.username &&
                isVerified == other.isVerified &&
                level == other.level &&
                subcategories == other.subcategories &&
                languages == other.languages &&
                rank == other.rank &&
                rating == other.rating &&
                tierAvgRating == other.tierAvgRating &&
                tag == other.tag &&
                score == other.score
    }

    /**
     * @param other Matched contact object
     * @return true if the contact has same id as the matched contact
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Contact) return false

        // Two contacts with the same id but different names count as equal, so a HashSet of
        // contacts keeps only one of them.
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes the same single field that equals compares, which keeps the equals and hashCode
        // contract.
        return id.hashCode()
    }


    override fun describeContents(): Int {
        // Zero means the parcelled contents hold no file descriptors.
        return 0
    }

    /**
     * A Parcel has no field names, so any field added or moved here must be read at the same
     * position in CREATOR, or every later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(username)
        // The boolean goes out as 1 or 0, and the creator reads any nonzero int as true.
        dest.writeInt(if (isVerified) 1 else 0)
        dest.writeInt(level)
        // Read back with createStringArrayList, which gives the ArrayList type that subcategories
        // declares.
        dest.writeStringList(subcategories)
        dest.writeStringList(languages)
        dest.writeInt(rank)
        dest.writeString(rating)
        dest.writeString(tierAvgRating)
        // The status goes out as its enum constant name and comes back through valueOf, which
        // throws IllegalArgumentException for an unknown name, so renaming a constant breaks data
        // parcelled under the old name.
        dest.writeString(status.name)
        dest.writeInt(score)
        dest.writeString(tag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contact> = object : Parcelable.Creator<Contact> {
            // Reads the fields in the order written by writeToParcel
            override fun createFromParcel(parcel: Parcel): Contact = Contact(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                RoomParticipantAvailability.valueOf(parcel.readString()!!),
                parcel.readInt(),
                tag = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
        }
    }
}
