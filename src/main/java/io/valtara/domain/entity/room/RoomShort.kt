/*
 * Holds the summary of a room as a list item that can be diffed, cloned and sent through an
 * Android Parcel. Identity comes from id alone through equals and hashCode, while
 * areContentsTheSame compares most fields to tell whether a row with the same id changed. The
 * nested CommentRestrictions carries four audience flags, which canReceiveComments reads together
 * with ownerVerified. writeToParcel lays the fields out in a fixed order, and RoomShortCreator,
 * reached through the CREATOR field, must read them back in exactly that order.
 */
package io.valtara.domain.entity.room

import android.os.Parcel
import android.os.Parcelable
import diff.DiffItem

/**
 * The constructor parameters roomPrivacy, roomType and roomState are stored as privacy, type and
 * state, so callers using named arguments, such as clone and RoomShortCreator, must use the
 * parameter names, not the property names.
 */
class RoomShort constructor(id: String,
                                 name: String,
                                 roomPrivacy: RoomPrivacy,
                                 roomType: RoomType,
                                 image: String,
                                 membersCount: Int,
                                 shareableLink: String,
                                 roomState: RoomState,
                                 announcement: String,
                                 themeId: String,
                                 owner: RoomOwner?,
                                 speakers: List<RoomSpeaker>,
                                 ownerVerified: Boolean? = null,
                                 restrictLowLevelUserComments: Boolean? = null,
                                 commentRestrictions: CommentRestrictions = CommentRestrictions(),
                                 recordingAllowed: Boolean? = null,
                                 captionsEnabled: Boolean? = null,
                                 likesAllowed: Boolean? = null,
                                 tippingAllowed: Boolean? = null,
                                 mediaType: RoomMediaType,
                                 categoryId: String? = null,
                                 onlyPandaHolders: Boolean? = null,
                                 categoryName: String? = null,
                                 playUrl: String? = null,
                                 pinnedRoom: Boolean? = null,
                                 battleId: String? = null,
                                 language: String = "",
                                 languages: List<String> = listOf(),
                                 creatorSubCategories: List<String> = listOf(),
                                 roomMode: RoomMode = RoomMode.Regular,
                                 roomStatus: RoomStatus = RoomStatus.Active,
                                 sessionId: String = "",
                                 gameType: String = "",
                                 gameStatus: String = "",
                                 gameRoomId: String = "",) : DiffItem, Parcelable, Cloneable {

    // This is the only field behind equals and hashCode.
    val id: String
    val name: String
    val privacy: RoomPrivacy
    val type: RoomType
    val image: String
    val membersCount: Int
    val shareableLink: String
    // This is mutable, like likesAllowed and tippingAllowed, and it takes part in
    // areContentsTheSame but not in equals, so an in-place change leaves equals and hashCode
    // untouched and only shows up when compared against another instance.
    var state: RoomState
    val announcement: String
    val themeId: String
    val owner: RoomOwner?
    val speakers: List<RoomSpeaker>
    // This is read only by canReceiveComments and is left out of areContentsTheSame, so a change
    // in it alone does not mark the row as changed.
    val ownerVerified: Boolean?
    val restrictLowLevelUserComments: Boolean?
    val commentRestrictions: CommentRestrictions
    // recordingAllowed and captionsEnabled are written to the parcel but are not compared by
    // areContentsTheSame.
    val recordingAllowed: Boolean?
    val captionsEnabled: Boolean?
    var likesAllowed: Boolean?
    var tippingAllowed: Boolean?
    val mediaType: RoomMediaType
    val categoryId: String?
    val onlyPandaHolders: Boolean?
    val categoryName: String?
    val playUrl: String?
    val pinnedRoom: Boolean?
    val battleId: String?
    val language: String
    val languages: List<String>
    // This is written to the parcel and cloned, but areContentsTheSame does not compare it.
    val creatorSubCategories: List<String>
    val roomMode: RoomMode
    val roomStatus: RoomStatus

    // sessionId, gameType, gameStatus and gameRoomId default to empty strings and are always
    // written as non-null strings, because RoomShortCreator unwraps each one with !!.
    val sessionId: String
    val gameType: String
    val gameStatus: String
    val gameRoomId: String

    // No property has an initializer, so each val must be assigned exactly once here, and leaving
    // one out would not compile.
    init {
        this.id = id
        this.name = name
        this.privacy = roomPrivacy
        this.type = roomType
        this.image = image
        this.membersCount = membersCount
        this.shareableLink = shareableLink
        this.state = roomState
        this.announcement = announcement
        this.themeId = themeId
        this.owner = owner
        this.speakers = speakers
        this.ownerVerified = ownerVerified
        this.restrictLowLevelUserComments = restrictLowLevelUserComments
        this.commentRestrictions = commentRestrictions
        this.recordingAllowed = recordingAllowed
        this.captionsEnabled = captionsEnabled
        this.likesAllowed = likesAllowed
        this.tippingAllowed = tippingAllowed
        this.mediaType = mediaType
        this.categoryName = categoryName
        this.categoryId = categoryId
        this.onlyPandaHolders = onlyPandaHolders
        this.playUrl = playUrl
        this.pinnedRoom = pinnedRoom
        this.battleId = battleId
        this.language = language
        this.languages = languages
        this.creatorSubCategories = creatorSubCategories
        this.roomMode = roomMode
        this.roomStatus = roomStatus
        this.sessionId = sessionId
        this.gameType = gameType
        this.gameStatus = gameStatus
        this.gameRoomId = gameRoomId
    }

    // These are four mutable audience flags for who may comment. Nothing here stops several of
    // them from being true at once, so canReceiveComments decides by checking them in a fixed
    // order.
    class CommentRestrictions(var isNobody: Boolean = false,
                                   var isEveryone: Boolean = false,
                                   var isFollowingOne: Boolean = false,
                                   var isDiamondGifters: Boolean = false) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "CommentRestrictions(isNobody=$isNobody, isEveryone=$isEveryone, isFollowingOne=$isFollowingOne, isDiamondGifters=$isDiamondGifters)"
        }

        /**
         * Writes the four flags as ints of 1 or 0 in declaration order, with no presence marker,
         * and CREATOR reads them back in the same order. RoomShort.writeToParcel embeds these four
         * ints inline in its own layout.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt((if (isNobody) 1 else 0))
                writeInt((if (isEveryone) 1 else 0))
                writeInt((if (isFollowingOne) 1 else 0))
                writeInt((if (isDiamondGifters) 1 else 0))
            }
        }

        /**
         * Sets isEveryone only when all four flags are false; for example, all false becomes
         * isEveryone true with the rest still false. If any flag is already true, including
         * isNobody, nothing changes.
         */
        fun allowEveryoneIfNobodyElse() {
            if (!isNobody && !isEveryone && !isFollowingOne && !isDiamondGifters) {
                isEveryone = true
            }
        }

        /**
         * Compares all four flags, unlike RoomShort.equals, which uses only id, and
         * areContentsTheSame relies on this to notice a restriction change.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentRestrictions) return false
            if (this.isNobody != other.isNobody) return false
            if (this.isEveryone != other.isEveryone) return false
            if (this.isFollowingOne != other.isFollowingOne) return false
            if (this.isDiamondGifters != other.isDiamondGifters) return false
            return true
        }

        /**
         * Combines the flags using 1231 for true and 1237 for false, the values Boolean.hashCode
         * uses. With all flags false the result goes 1237, then 39584, then 1228341, and finally
         * 38079808. Because the flags are mutable vars, the hash changes whenever they do.
         */
        override fun hashCode(): Int {
            var result = if (isNobody) 1231 else 1237
            result =
                31 * result + if (isEveryone) 1231 else 1237
            result =
                31 * result + if (isFollowingOne) 1231 else 1237
            result =
                31 * result + if (isDiamondGifters) 1231 else 1237
            return result
        }

        /**
         * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
         * Android looks up, and RoomShortCreator also calls it directly to read the four embedded
         * ints.
         */
        companion object CREATOR : Parcelable.Creator<CommentRestrictions> {
            /**
             * Any nonzero int reads as true, so only 0 means false, and the order of the arguments
             * here fixes the order of the reads.
             */
            override fun createFromParcel(parcel: Parcel): CommentRestrictions {
                return with(parcel) { CommentRestrictions(
                    isNobody = readInt() != 0,
                    isEveryone = readInt() != 0,
                    isFollowingOne = readInt() != 0,
                    isDiamondGifters = readInt() != 0
                ) }
            }

            override fun newArray(size: Int): Array<CommentRestrictions?> {
                return arrayOfNulls(size)
            }
        }

    }


    // Compares almost every field of two rooms to decide whether a row with the same id changed.
    // It skips ownerVerified, recordingAllowed, captionsEnabled and creatorSubCategories, and it
    // returns false for any other DiffItem type.
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other is RoomShort) {
            if (id != other.id) return false
            if (name != other.name) return false
            if (privacy != other.privacy) return false
            if (type != other.type) return false
            if (image != other.image) return false
            if (membersCount != other.membersCount) return false
            if (state != other.state) return false
            if (announcement != other.announcement) return false
            if (themeId != other.themeId) return false
            if (owner != other.owner) return false
            if (shareableLink != other.shareableLink) return false
            if (commentRestrictions != other.commentRestrictions) return false
            if (likesAllowed != other.likesAllowed) return false
            if (tippingAllowed != other.tippingAllowed) return false
            if (mediaType != other.mediaType) return false
            if (categoryId != other.categoryId) return false
            if (categoryName != other.categoryName) return false
            // The size check must come before the indexed loop, because if the other list were
            // shorter, other.speakers[index] would throw.
            if (speakers.size != other.speakers.size) return false
            // Each speaker is matched with RoomSpeaker.equals, which looks only at id, so a
            // speaker whose name or photo changed still matches. The return inside the lambda
            // exits areContentsTheSame itself, because forEachIndexed is inline.
            speakers.forEachIndexed { index, speaker ->
                if (speaker != other.speakers[index]) return false
            }
            if (playUrl != other.playUrl) return false
            if (language != other.language) return false
            if (sessionId != other.sessionId) return false
            if (onlyPandaHolders != other.onlyPandaHolders) return false
            // Languages are compared by position, so [en, fr] and [fr, en] differ, and the size
            // check again guards the indexed access.
            if (languages.size != other.languages.size) return false
            languages.forEachIndexed { index, language ->
                if (language != other.languages[index]) return false
            }
            if (pinnedRoom != other.pinnedRoom) return false
            if (restrictLowLevelUserComments != other.restrictLowLevelUserComments) return false
            if (roomMode != other.roomMode) return false
            if (battleId != other.battleId) return false
            if (roomStatus != other.roomStatus) return false
            if (gameType != other.gameType) return false
            if (gameStatus != other.gameStatus) return false
            if (gameRoomId != other.gameRoomId) return false
            return true
        } else {
            return false
        }
    }

    // Builds a new RoomShort with a fresh CommentRestrictions copy, so changing flags on the clone
    // leaves the original's restrictions alone. The owner, speakers, languages,
    // creatorSubCategories and roomMode are passed as the same references.
    public override fun clone(): RoomShort {
        return RoomShort(id = id, name = name, roomPrivacy = privacy, roomType = type, image = image, membersCount = membersCount, shareableLink = shareableLink, roomState = state, announcement = announcement,
            themeId = themeId, owner = owner, speakers = speakers, ownerVerified = null, restrictLowLevelUserComments = this.restrictLowLevelUserComments,
            commentRestrictions = CommentRestrictions(commentRestrictions.isNobody, commentRestrictions.isEveryone, commentRestrictions.isFollowingOne, commentRestrictions.isDiamondGifters),
            recordingAllowed = null, captionsEnabled = null, likesAllowed = likesAllowed, tippingAllowed = tippingAllowed, mediaType = mediaType, categoryId = categoryId, onlyPandaHolders = onlyPandaHolders,
            categoryName = categoryName, playUrl = playUrl, pinnedRoom = pinnedRoom, battleId = battleId, language = language, languages = languages,
            creatorSubCategories = creatorSubCategories, roomMode = roomMode, roomStatus = roomStatus, sessionId = sessionId, gameType = gameType,
            gameStatus = gameStatus, gameRoomId = gameRoomId)
    }

    // Comments are blocked for "nobody"; otherwise any other allowed audience enables them.
    fun canReceiveComments() = when {
        // isNobody is checked first, so it wins even when isEveryone is set or the owner is
        // verified.
        commentRestrictions.isNobody -> false
        // A verified owner enables comments even when no audience flag is set, and a null
        // ownerVerified counts as not verified.
        ownerVerified == true || commentRestrictions.isEveryone -> true
        commentRestrictions.isDiamondGifters -> true
        // When every flag is false and the owner is not verified, the else branch returns false;
        // calling allowEveryoneIfNobodyElse beforehand turns that case into isEveryone.
        commentRestrictions.isFollowingOne -> true
        else -> false
    }

    // Identity is the id alone, so two snapshots of the same room are equal even if every other
    // field differs, and hashCode uses the same id so the two stay consistent.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomShort) return false
        if (this.id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "RoomShort(id='$id', name='$name', roomPrivacy=$privacy, roomType=$type, image='$image', membersCount=$membersCount, shareableLink='$shareableLink', roomState=$state, " +
                "announcement='$announcement', themeId='$themeId', owner=$owner, speakers=$speakers, commentRestrictions=$commentRestrictions, " +
                "likesAllowed=$likesAllowed, tippingAllowed=$tippingAllowed, mediaType=$mediaType, categoryId=$categoryId, " +
                "categoryName=$categoryName, restrictLowLevelUserComments=$restrictLowLevelUserComments, playUrl=$playUrl, pinnedRoom=$pinnedRoom, language=$language, languages=$languages" +
                ") roomStatus=$roomStatus, gameRoomId=$gameRoomId sessionId=$sessionId, battleId=$battleId, onlyPandaHolders=$onlyPandaHolders)"
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order is a contract with RoomShortCreator.createFromParcel. Adding, removing or
    // moving a field here needs the same change there, or every later read lands on the wrong
    // value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            // Enums are written as their constant names and come back through valueOf, so renaming
            // a constant breaks reading any parcel written with the old name.
            writeString(privacy.name)
            writeString(type.name)
            writeString(image)
            writeInt(membersCount)
            writeString(shareableLink)
            writeString(state.name)
            writeString(announcement)
            writeString(themeId)
            // A leading int of 0 or 1 marks whether an owner follows, and with 0 nothing else is
            // written for the owner.
            if (owner == null) {
                writeInt(0)
            } else {
                writeInt(1)
                owner.writeToParcel(parcel, flags)
            }
            // The count comes first so the reader knows how many RoomSpeaker records follow, and
            // an empty list writes just 0.
            writeInt(speakers.size)
            speakers.forEach {
                it.writeToParcel(this, flags)
            }
            // Each nullable Boolean uses up to two ints: null writes only 0, false writes 1 then
            // 0, and true writes 1 then 1.
            if (ownerVerified == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (ownerVerified!!) 1 else 0))
            }
            if (restrictLowLevelUserComments == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (restrictLowLevelUserComments!!) 1 else 0))
            }
            // The four flag ints go inline with no presence marker, since commentRestrictions is
            // non-null.
            commentRestrictions.writeToParcel(parcel, flags)
            if (recordingAllowed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (recordingAllowed!!) 1 else 0))
            }
            if (captionsEnabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (captionsEnabled!!) 1 else 0))
            }
            if (likesAllowed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (likesAllowed!!) 1 else 0))
            }
            if (tippingAllowed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (tippingAllowed!!) 1 else 0))
            }
            writeString(mediaType.name)
            // Nullable strings are written as they are, because Parcel.writeString accepts null
            // and the reader keeps these fields nullable.
            writeString(categoryId)
            if (onlyPandaHolders == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (onlyPandaHolders!!) 1 else 0))
            }
            writeString(categoryName)
            writeString(playUrl)
            if (pinnedRoom == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt((if (pinnedRoom!!) 1 else 0))
            }
            writeString(battleId)
            writeString(language)
            // Each string list carries its own length, and the reader rebuilds it with
            // createStringArrayList.
            writeStringList(languages)
            writeStringList(creatorSubCategories)
            // writeParcelable writes the RoomMode's class name before its data, which lets
            // readParcelable pick the matching subclass creator when reading.
            writeParcelable(roomMode, flags)
            writeString(roomStatus.name)
            writeString(sessionId)
            writeString(gameType)
            writeString(gameStatus)
            writeString(gameRoomId)
        }
    }

    // @JvmField exposes CREATOR as a plain static field, which is where Android's Parcel machinery
    // looks for it, while the actual reading lives in RoomShortCreator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomShort> = RoomShortCreator()
    }

}
