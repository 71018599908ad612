/*
 * Represents a user who may be invited to or already be in a room, with an invite status, an
 * optional member id and an optional role. equals and hashCode use the user id alone, while
 * areContentsTheSame compares all fields, so list diffing can detect a status change on an item it
 * still treats as the same contact.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.di.definitions.MultiTypeParcelCreator
import io.valtara.domain.entity.RoomMember
import diff.DiffItem

class Contact(
    val id: String,
    val image: String,
    override val name: String,
    val username: String,
    var roomMemberStatus: RoomMemberStatus,
    var memberIdOrNull: String?,
    val role: RoomMemberRole?
) : Parcelable, DiffItem, Cloneable, RoomMember {
    /**
     * Builds a contact with no room link yet: status None, and a null member id and role.
     */
    constructor(userId: String, image: String, name: String, username: String) : this(
        userId,
        image,
        name,
        username,
        RoomMemberStatus.None,
        null,
        null
    )

    companion object {
        @JvmField
        val CREATOR = MultiTypeParcelCreator<Contact>(9)
    }

    override val userId: String
        get() = id

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is Contact) return false

        return userId == other.userId &&
            image == other.image &&
            name == other.name &&
            username == other.username &&
            roomMemberStatus == other.roomMemberStatus &&
            memberIdOrNull == other.memberIdOrNull &&
            role == other.role
    }

    public override fun clone(): Contact {
        return Contact(
            id = id,
            image = image,
            name = name,
            username = username,
            roomMemberStatus = roomMemberStatus,
            memberIdOrNull = memberIdOrNull,
            role = role
        )
    }

    /**
     * Two contacts with the same id but a different roomMemberStatus are equal here yet fail
     * areContentsTheSame.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Contact
        return userId == other.userId
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun toString(): String {
        return "Contact(id='$userId', image='$image', name='$name', username='$username', inviteStatus=$roomMemberStatus, role=$role, signalingId=$memberIdOrNull)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(image)
        dest.writeString(name)
        dest.writeString(username)
        dest.writeString(roomMemberStatus.name)
        dest.writeString(memberIdOrNull)

        // The flag tells a reader whether a role name string follows; when it is 0, nothing else
        // is written for the role.
        if (role == null) {
            dest.writeInt(0)
        } else {
            /** 1 indicate that role value is nullable and its present inside parcelable */
            dest.writeInt(1)
            dest.writeString(role.name)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Maps a missing member id to an empty string to satisfy the non-null RoomMember property.
     */
    override val memberId: String
        get() = memberIdOrNull ?: ""

    override val avatarUrl: String?
        get() = image
}
