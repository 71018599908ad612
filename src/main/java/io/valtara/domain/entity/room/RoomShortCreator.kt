/*
 * Reads a RoomShort back from a parcel in exactly the order that RoomShort.writeToParcel wrote it,
 * field by field. Non-null strings are unwrapped with !!, enums are rebuilt with valueOf, and
 * nullable Booleans and the owner are read after a presence int. It is reached through
 * RoomShort.CREATOR.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class RoomShortCreator : android.os.Parcelable.Creator<io.valtara.domain.entity.room.RoomShort> {

    /**
     * Kotlin evaluates named arguments in the order they are written at the call site, so the
     * order of the lines below is the read order, and moving one line shifts every later read. A
     * null where !! is used throws, and an unknown enum name throws from valueOf.
     */
    override fun createFromParcel(parcel: Parcel): RoomShort {
        return with(parcel) {
            // For a nullable Boolean, a presence int of 0 gives null and reads nothing more, while
            // 1 followed by 0 gives false. Speakers read a count and then that many RoomSpeaker
            // records. roomMode uses RoomShort's class loader to resolve the class name written
            // into the parcel.
            RoomShort(
                id = readString()!!,
                name = readString()!!,
                roomPrivacy = RoomPrivacy.valueOf(readString()!!),
                roomType = RoomType.valueOf(readString()!!),
                image = readString()!!,
                membersCount = readInt(),
                shareableLink = readString()!!,
                roomState = RoomState.valueOf(readString()!!),
                announcement = readString()!!,
                themeId = readString()!!,
                owner = if (readInt() != 0) RoomOwner.CREATOR.createFromParcel(this) else null,
                speakers = readInt().let { count -> ArrayList<RoomSpeaker>(count).apply { repeat(count) { add(RoomSpeaker.CREATOR.createFromParcel(parcel)) } } },
                ownerVerified = if (readInt() != 0) readInt() != 0 else null,
                restrictLowLevelUserComments = if (readInt() != 0) readInt() != 0 else null,
                commentRestrictions = RoomShort.CommentRestrictions.CREATOR.createFromParcel(this),
                recordingAllowed = if (readInt() != 0) readInt() != 0 else null,
                captionsEnabled = if (readInt() != 0) readInt() != 0 else null,
                likesAllowed = if (readInt() != 0) readInt() != 0 else null,
                tippingAllowed = if (readInt() != 0) readInt() != 0 else null,
                mediaType = RoomMediaType.valueOf(readString()!!),
                categoryId = readString(),
                onlyPandaHolders = if (readInt() != 0) readInt() != 0 else null,
                categoryName = readString(),
                playUrl = readString(),
                pinnedRoom = if (readInt() != 0) readInt() != 0 else null,
                battleId = readString(),
                language = readString()!!,
                languages = createStringArrayList()!!,
                creatorSubCategories = createStringArrayList()!!,
                roomMode = readParcelable<RoomMode>(RoomShort::class.java.classLoader)!!,
                roomStatus = RoomStatus.valueOf(readString()!!),
                sessionId = readString()!!,
                gameType = readString()!!,
                gameStatus = readString()!!,
                gameRoomId = readString()!!
            )
        }
    }

    override fun newArray(size: Int): Array<RoomShort?> {
        return arrayOfNulls(size)
    }

}
