/*
 * Describes, as one parcelable value, how LiveRoomActivity was entered, so it fits in a single
 * Intent extra. Each subtype carries the caller's source string plus the data for one entry path:
 * nothing, a Uri, a push, a RoomShort, an owner id or a profile room. @Parcelize writes the parcel
 * code from the constructor properties. The subtypes are plain classes, so equality is by
 * identity, and toString is written by hand for readable logs.
 */
package io.garbebex.valtara.ui.launcher

import android.net.Uri
import android.os.Parcelable
import io.garbebex.valtara.component.push.GarbebexPush
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over the entry kinds can be exhaustive.
 */
sealed class RoomEntryConfig : Parcelable {

    @Parcelize
    class Default(val source: String) : RoomEntryConfig() {
        override fun toString(): String = "Default(source='$source')"
    }

    @Parcelize
    class Deeplink(val source: String, val uri: Uri): RoomEntryConfig() {
        override fun toString(): String = "Deeplink(source='$source', uri=$uri)"
    }

    @Parcelize
    class Notification(val source: String, val push: GarbebexPush) : RoomEntryConfig() {
        override fun toString(): String = "Notification(source='$source', push=$push)"
    }

    @Parcelize
    class Room(val source: String, val room: RoomShort): RoomEntryConfig() {
        override fun toString(): String = "Room(source='$source', room=$room)"
    }

    @Parcelize
    class RoomOwner(val source: String, val ownerId: String) : RoomEntryConfig() {
        override fun toString(): String = "RoomOwner(source='$source', ownerId='$ownerId')"
    }

    @Parcelize
    class ProfileRoom(val source: String, val roomId: String, val mediaType: RoomMediaType) : RoomEntryConfig() {
        /**
         * mediaType is quoted like a string, though it is a RoomMediaType.
         */
        override fun toString(): String = "ProfileRoom(source='$source', roomId='$roomId', mediaType='$mediaType')"
    }
}
