package io.garbebex.app.domain.entity.notifications

import android.os.Parcel
import android.os.Parcelable
import util.match.Matcher2 as Matcher

/**
 * A data class, but equals, hashCode and toString are overridden. Only id decides equality, while
 * matches compares every field.
 */
data class UserNotification(
    val id: String,
    val createdAt: String,
    val notifyType: UserNotificationType,
    val senderId: String,
    val receiverMessage: String,
    val senderProfilePicture: String,
    val notificationSource: String
): AbstractUserNotification() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNotification> = object : Parcelable.Creator<UserNotification> {
            // Reads the fields in the order written by writeToParcel
            override fun createFromParcel(parcel: Parcel): UserNotification = UserNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                UserNotificationType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<UserNotification?> = arrayOfNulls(size)
        }
    }

    /**
     * @param other user notification to be matched
     * @return true if both the user notifications have the same attributes
     */
    override fun matches(other: Matcher): Boolean {
        if (other !is UserNotification) return false

        return id == other.id &&
                createdAt == other.createdAt &&
                notifyType == other.notifyType &&
                senderId == other.senderId &&
                receiverMessage == other.receiverMessage &&
                senderProfilePicture == other.senderProfilePicture &&
                notificationSource == other.notificationSource
    }

    /**
     * Function to check equality of current user notification with another
     * @param other user notification to check equality with. Here we only compare the notification ids
     * @return true if both the user notifications have the same [id]
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        // Checks the exact class, so an instance of any other AbstractUserNotification type is
        // never equal.
        if(other == null || this@UserNotification::class.java != other::class.java) return false

        other as UserNotification

        if(id != other.id) return false

        return true
    }


    /**
     * Uses only id, to agree with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }


    override fun toString(): String {
        return "UserNotification(" +
                "id=$id, " +
                "createdAt=$createdAt, " +
                "notifyType=$notifyType, " +
                "senderId=$senderId, " +
                "receiverMessage=$receiverMessage, " +
                "senderProfilePicture=$senderProfilePicture, " +
                "notificationSource=$notificationSource)"
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must stay in the same order as createFromParcel reads them. notifyType travels as its
     * enum name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(createdAt)
        dest.writeString(notifyType.name)
        dest.writeString(senderId)
        dest.writeString(receiverMessage)
        dest.writeString(senderProfilePicture)
        dest.writeString(notificationSource)
    }
}
