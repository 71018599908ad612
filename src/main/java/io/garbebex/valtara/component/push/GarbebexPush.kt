/*
 * Models each kind of push as a subclass of a sealed Parcelable type. Each subclass writes its
 * fields in a fixed order, and its CREATOR reads them back in that same order. The creator is
 * either a companion object named CREATOR or a separate object held in a @JvmField CREATOR; both
 * give Android the static CREATOR field it looks up.
 */
package io.garbebex.valtara.component.push

import android.os.Parcel
import android.os.Parcelable

import io.garbebex.valtara.domain.entity.Room
import io.valtara.domain.entity.dm.VelveTraRoom
import io.valtara.domain.entity.oto.SelveRenRoom
import io.valtara.domain.entity.room.RoomMediaType

/**
 * silent is not parceled; each subclass passes a constant here, so a push rebuilt from a parcel
 * gets the same value again.
 */
sealed class GarbebexPush(
    val silent: Boolean
) : Parcelable {

    /**
     * title, body and appName are set after construction and no writeToParcel writes them, so a
     * rebuilt push holds these empty defaults.
     */
    var title: CharSequence = ""
    var body: String = ""
    var appName: String = ""

    class Unknown : GarbebexPush(false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Unknown has no fields, so this int carries no data; createFromParcel reads it and
            // drops it so both sides consume the same bytes.
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                parcel.readInt()
                return Unknown()
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SimplePush(val deeplink: String) : GarbebexPush(false) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deeplink)
        }

        companion object CREATOR : Parcelable.Creator<SimplePush> {
            override fun createFromParcel(parcel: Parcel): SimplePush {
                // A null string in the parcel becomes an empty deeplink through orEmpty.
                return SimplePush(parcel.readString().orEmpty())
            }

            override fun newArray(size: Int): Array<SimplePush?> {
                return Array(size) { null }
            }
        }
    }

    /**
     * ActiveRoomClosed is the only subclass built with silent true, so
     * GenerateChatNotificationBlock hands it to the active room handler instead of showing a
     * notification.
     */
    class ActiveRoomClosed : GarbebexPush(true) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object {
            /**
             * ActiveRoomClosedCreator does the reading and consumes the single int written above.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ActiveRoomClosed> = ActiveRoomClosedCreator
        }
    }

    class OpenActiveRoom(
        val room: Room,
        val autoOpen: Boolean
    ) : GarbebexPush(false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Room writes itself inline without a class name, so the reader calls
            // Room.CREATOR.createFromParcel directly; it must come before autoOpen, which the
            // reader consumes second.
            room.writeToParcel(dest, flags)
            // autoOpen travels as 1 or 0, and the reader treats any value other than 1 as false.
            dest.writeInt(if (autoOpen) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<OpenActiveRoom> {
            override fun createFromParcel(parcel: Parcel): OpenActiveRoom {
                return OpenActiveRoom(
                    Room.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<OpenActiveRoom?> {
                return arrayOfNulls(size)
            }
        }
    }
    class OpenActivePrivateRoom(val room: SelveRenRoom) : GarbebexPush(false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records the class name, so the reader needs a class loader that can
            // find SelveRenRoom.
            dest.writeParcelable(room, flags)
        }

        companion object CREATOR : Parcelable.Creator<OpenActivePrivateRoom> {
            override fun createFromParcel(parcel: Parcel): OpenActivePrivateRoom {
                // SelveRenRoom's class loader resolves the class name recorded by writeParcelable;
                // a null result throws NullPointerException through !! before the push is built.
                return OpenActivePrivateRoom(
                    parcel.readParcelable(SelveRenRoom::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<OpenActivePrivateRoom?> {
                return arrayOfNulls(size)
            }
        }
    }

    class OpenActivePaidRoom(val room: VelveTraRoom) : GarbebexPush(false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This write records the class name; OpenActivePaidRoomCreator reads it back through
            // OpenActivePaidRoom's class loader.
            dest.writeParcelable(room, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenActivePaidRoom> = OpenActivePaidRoomCreator
        }
    }

    class QuizHasStarted(
        val mediaType: RoomMediaType,
        val roomId: String,
        val roomImage: String
    ) : GarbebexPush(false) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The fields are written as roomId, roomImage, mediaType, unlike the constructor's
            // order; createFromParcel reads them in this order into locals and only then reorders
            // them.
            dest.writeString(roomId)
            dest.writeString(roomImage)
            dest.writeString(mediaType.name)
        }

        companion object CREATOR : Parcelable.Creator<QuizHasStarted> {
            override fun createFromParcel(parcel: Parcel): QuizHasStarted {
                val roomId = parcel.readString().orEmpty()
                val roomImage = parcel.readString().orEmpty()
                // orEmpty turns a missing name into an empty string, which matches no
                // RoomMediaType constant, so valueOf throws IllegalArgumentException for a missing
                // or unknown name.
                return QuizHasStarted(
                    RoomMediaType.valueOf(parcel.readString().orEmpty()),
                    roomId,
                    roomImage
                )
            }

            override fun newArray(size: Int): Array<QuizHasStarted?> {
                return arrayOfNulls(size)
            }
        }
    }

    class InviteInRoom(
        mediaType: RoomMediaType,
        roomId: String,
        imageUrl: String?
    ) : GarbebexPush(false) {
        val roomId: String
        val mediaType: RoomMediaType
        val imageUrl: String?

        init {
            this.roomId = roomId
            this.mediaType = mediaType
            this.imageUrl = imageUrl
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
            dest.writeString(mediaType.name)
            // imageUrl may be null, and writeString stores that null; roomId and the media type
            // name come first, in the order InviteInRoomCreator reads them.
            dest.writeString(imageUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteInRoom> = InviteInRoomCreator
        }
    }

    class InviteInGame(
        mediaType: RoomMediaType,
        roomId: String,
        imageUrl: String?
    ) : GarbebexPush(false) {
        val roomId: String
        val mediaType: RoomMediaType
        val imageUrl: String?

        init {
            this.roomId = roomId
            this.mediaType = mediaType
            this.imageUrl = imageUrl
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The layout matches InviteInRoom and is read back by InviteInGameCreator.
            dest.writeString(roomId)
            dest.writeString(mediaType.name)
            dest.writeString(imageUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteInGame> = InviteInGameCreator
        }
    }

    class InviteInLiveRoom(val roomId: String, val mediaType: RoomMediaType) : GarbebexPush(false) {
        override fun describeContents(): Int = 0

        /**
         * Only roomId and the media type name are written; InviteInLiveRoomCreator reads both back
         * in this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(roomId)
            dest.writeString(mediaType.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InviteInLiveRoom> = InviteInLiveRoomCreator
        }
    }
}
