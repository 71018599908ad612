/*
 * Holds the full state of one live room, with many settings mutable in place, and serves three
 * uses: list diffing, conversion to the smaller RoomShort, and Parcel transport. equals and
 * hashCode rest on id alone while areContentsTheSame compares most fields, so a diff can keep the
 * same row and still see that name or membersCount changed. isCommentAllowed derives one
 * permission from allowChat and commentRestrictions. writeToParcel fixes a layout in which enums
 * travel as names and nullable Booleans and nested objects carry a presence flag, and RoomCreator
 * must read that layout back in the same order.
 */
package io.garbebex.valtara.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.liveroom.event.RoomCreator
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.domain.entity.game.racing.GameRacing
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.RoomOwner
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomStatus
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.quiz.QuizStatus
import io.profile.domain.entity.profile.CallInformation
import diff.DiffItem

/**
 * Properties declared var, such as name, membersCount, battle and roomStatus, can change after
 * construction; id stays a val, which keeps hashCode stable while a Room sits in a hash set or
 * map.
 */
class Room(val id: String,
           var name: String,
           var image: String,
           var announcement: String,
           var roomPrivacy: RoomPrivacy,
           var roomType: RoomType,
           var membersCount: Int,
           val shareableLink: String,
           val isClosable: Boolean,
           val roomState: RoomState,
           val myMember: RoomMemberProfile,
           var themeId: String,
           val owner: RoomOwner?,
           var allowChat: Boolean,
           var commentRestrictions: RoomShort.CommentRestrictions,
           val allowHyperlinks: Boolean?,
           var gameAllowed: Boolean?,
           var allowLikes: Boolean?,
           var allowTipping: Boolean?,
           val onlyPandaHolders: Boolean?,
           val isSubscribed: Boolean,
           val mediaType: RoomMediaType,
           var streamTime: Long,
           val sessionTimeLimit: Long,
           val categoryId: String?,
           val categoryName: String?,
           val pushUrl: String?,
           val playUrl: String?,
           var restrictLowLevelUserComments: Boolean?,
           val pinnedRoom: Boolean?,
           var battle: Battle?,
           val quizStatus: QuizStatus,
           val allowPolls: Boolean,
           var roomStatus: RoomStatus,
           val sessionId: String,
           var selveRenDetails: CallInformation?,
           val gameRacing: GameRacing?) : DiffItem, Parcelable {

    /**
     * Compares the fields that drive the diff. Changes only to commentRestrictions,
     * allowHyperlinks, gameAllowed, quizStatus or selveRenDetails do not count as a content
     * change.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        // Each pair is compared with ==, so for the nullable Booleans null and false count as
        // different, and owner, myMember, battle and gameRacing rely on their own equals. Because
        // id is tested first, rooms with different ids never count as the same content.
        if (other !is Room) {
            return false
        }
        val otherRoom = other
         return id == otherRoom.id &&
                 name == otherRoom.name &&
                 announcement == otherRoom.announcement &&
                 image == otherRoom.image &&
                 roomPrivacy == otherRoom.roomPrivacy &&
                 roomType == otherRoom.roomType &&
                 shareableLink == otherRoom.shareableLink &&
                 isClosable == otherRoom.isClosable &&
                 roomState == otherRoom.roomState &&
                 themeId == otherRoom.themeId &&
                 owner == otherRoom.owner &&
                 membersCount == otherRoom.membersCount &&
                 myMember == otherRoom.myMember &&
                 allowChat == otherRoom.allowChat &&
                 allowLikes == otherRoom.allowLikes &&
                 allowTipping == otherRoom.allowTipping &&
                 isSubscribed == otherRoom.isSubscribed &&
                 mediaType == otherRoom.mediaType &&
                 categoryId == otherRoom.categoryId &&
                 onlyPandaHolders == otherRoom.onlyPandaHolders &&
                 categoryName == otherRoom.categoryName &&
                 streamTime == otherRoom.streamTime &&
                 pushUrl == otherRoom.pushUrl &&
                 playUrl == otherRoom.playUrl &&
                 allowPolls == otherRoom.allowPolls &&
                 roomStatus == otherRoom.roomStatus &&
                 sessionId == otherRoom.sessionId &&
                 restrictLowLevelUserComments == otherRoom.restrictLowLevelUserComments &&
                 battle == otherRoom.battle &&
                 sessionTimeLimit == otherRoom.sessionTimeLimit &&
                 pinnedRoom == otherRoom.pinnedRoom &&
                 gameRacing == otherRoom.gameRacing
    }

    /**
     * isNobody vetoes everything, even when allowChat is true; otherwise any one of allowChat,
     * isEveryone, isDiamondGifters or isFollowingOne is enough. Example: allowChat false with only
     * isFollowingOne set gives true, while allowChat true with isNobody set gives false.
     */
    fun isCommentAllowed(): Boolean {
        return !commentRestrictions.isNobody &&
                (allowChat || commentRestrictions.isEveryone || commentRestrictions.isDiamondGifters || commentRestrictions.isFollowingOne)
    }

    /**
     * Moderators are always empty and the mode is always Regular. Only the battle id is kept.
     * gameType is "" and gameSubType is "" with no gameRacing; with one, gameType is its type and
     * gameSubType is "Active". pushUrl, streamTime, quizStatus, selveRenDetails and
     * sessionTimeLimit are not carried over.
     */
    fun toRoomShort(): RoomShort {
        // isClosable, myMember, allowChat, allowHyperlinks, gameAllowed, isSubscribed and
        // allowPolls are not passed either. speakers always gets an empty list. allowLikes and
        // allowTipping go in as likesAllowed and tippingAllowed, and gameStatus is "Active" when
        // gameRacing is present and an empty string otherwise.
        return RoomShort(
            id= id,
            name = name,
            roomPrivacy = roomPrivacy,
            roomType = roomType,
            image = image,
            membersCount = membersCount,
            shareableLink = shareableLink,
            roomState = roomState,
            announcement = announcement,
            themeId = themeId,
            owner = owner,
            speakers = emptyList(),
            restrictLowLevelUserComments = restrictLowLevelUserComments,
            commentRestrictions = commentRestrictions,
            likesAllowed = allowLikes,
            tippingAllowed = allowTipping,
            mediaType = mediaType,
            categoryId = categoryId,
            onlyPandaHolders = onlyPandaHolders,
            categoryName = categoryName,
            playUrl = playUrl,
            pinnedRoom = pinnedRoom,
            battleId = battle?.battleId,
            roomMode = RoomMode.Regular,
            roomStatus = roomStatus,
            sessionId = sessionId,
            gameType = gameRacing?.type ?: "",
            gameStatus = if (gameRacing != null) "Active" else ""
        )
    }

    /**
     * Only id is compared, so two copies of a room whose name or membersCount differ are still
     * equal, and content changes have to be found through areContentsTheSame. Room is not open, so
     * the is check covers every possible Room.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Room) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Room(id='$id', " +
                "name='$name', " +
                "image='$image', " +
                "announcement='$announcement', " +
                "roomPrivacy=$roomPrivacy, " +
                "roomType=$roomType, " +
                "membersCount=$membersCount, " +
                "shareableLink='$shareableLink', " +
                "isClosable=$isClosable, " +
                "roomState=$roomState, " +
                "myMember=$myMember, " +
                "themeId='$themeId', " +
                "owner=$owner, " +
                "allowChat=$allowChat, " +
                "allowHyperlinks=$allowHyperlinks, " +
                "gameAllowed=$gameAllowed, " +
                "allowLikes=$allowLikes, " +
                "allowTipping=$allowTipping, " +
                "isSubscribed=$isSubscribed, " +
                "mediaType=$mediaType, " +
                "streamTime=$streamTime, " +
                "sessionTimeLimit=$sessionTimeLimit, " +
                "categoryId=$categoryId, " +
                "restrictLowLevelUserComments=$restrictLowLevelUserComments, " +
                "categoryName=$categoryName, " +
                "pushUrl=$pushUrl, " +
                "playUrl=$playUrl, " +
                "pinnedRoom=$pinnedRoom, " +
                "battle=$battle, " +
                "quizStatus=$quizStatus, " +
                "allowPolls=$allowPolls, " +
                "roomStatus=$roomStatus, " +
                "sessionId='$sessionId', " +
                "selveRenDetails=$selveRenDetails, " +
                "onlyPandaHolders=$onlyPandaHolders, " +
                "gameRacing=$gameRacing)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Enum properties go out as their constant names, so renaming a constant in RoomPrivacy,
     * RoomType, RoomState, RoomMediaType, QuizStatus or RoomStatus changes the stored text;
     * Booleans go out as 1 or 0. The sequence of writes is the layout that RoomCreator must follow
     * read for read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(announcement)
        dest.writeString(roomPrivacy.name)
        dest.writeString(roomType.name)
        dest.writeInt(membersCount)
        dest.writeString(shareableLink)
        dest.writeInt(if (isClosable) 1 else 0)
        dest.writeString(roomState.name)
        // myMember is non-null and is written inline through its own writeToParcel, with no class
        // name and no null flag, so the reader has to know its type and rebuild it directly.
        myMember.writeToParcel(dest, flags)
        dest.writeString(themeId)
        // owner and commentRestrictions go through writeParcelable, which records the class name
        // and handles a null owner, unlike the inline writes used for myMember, battle and
        // gameRacing.
        dest.writeParcelable(owner, flags)
        dest.writeInt(if (allowChat) 1 else 0)
        dest.writeParcelable(commentRestrictions, flags)
        // Each nullable Boolean takes at most two slots: a presence Int, then the value only when
        // present. Example: null writes 0, false writes 1 then 0, and true writes 1 then 1. The
        // same pattern repeats for gameAllowed, allowLikes, allowTipping, onlyPandaHolders,
        // restrictLowLevelUserComments and pinnedRoom.
        allowHyperlinks.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        gameAllowed.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        allowLikes.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        allowTipping.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        onlyPandaHolders.let {
            if (it == null) {
                dest.writeInt(0)
            }else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        dest.writeInt(if (isSubscribed) 1 else 0)
        dest.writeString(mediaType.name)
        dest.writeLong(streamTime)
        dest.writeLong(sessionTimeLimit)
        // writeString accepts null, so the nullable categoryId, categoryName, pushUrl and playUrl
        // need no separate flag.
        dest.writeString(categoryId)
        dest.writeString(categoryName)
        dest.writeString(pushUrl)
        dest.writeString(playUrl)

        restrictLowLevelUserComments.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        pinnedRoom.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }

        // battle is written as a presence flag followed by its own fields inline, so the reader
        // must check the flag before rebuilding a Battle.
        battle.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }

        dest.writeString(quizStatus.name)
        dest.writeInt(if (allowPolls) 1 else 0)
        dest.writeString(roomStatus.name)
        dest.writeString(sessionId)
        // selveRenDetails may be null; writeParcelable encodes that itself.
        dest.writeParcelable(selveRenDetails, flags)

        // gameRacing is written last, with the same flag-then-inline pattern as battle; new fields
        // appended after it leave every earlier read unchanged.
        gameRacing.let {
            if (it == null) {
                dest.writeInt(0)
            }else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }

    }

    /**
     * Unlike the other entities here, this creator is a RoomCreator rather than the shared
     * index-based creator, and it must mirror writeToParcel exactly.
     */
    companion object CREATOR: Parcelable.Creator<Room> by RoomCreator()
}
