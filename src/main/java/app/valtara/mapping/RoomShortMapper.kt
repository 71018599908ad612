/*
 * Converts an API room summary into RoomShort while tolerating incomplete data: only a missing id
 * throws, each enum-like field falls back to a fixed default when null or unrecognized, and
 * missing text, lists and the pinned flag become empty or false. Speaker photos and the shareable
 * link are rewritten against the environment and app config.
 */
package app.valtara.mapping

import app.config6.AppInfo
import app.notifications.concatStrings
import app.upload.Converter
import io.garbebex.network.entity.rooms.ApiRoomShort
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomSpeaker
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import java.util.Locale

class RoomShortMapper(
    private val ownerMapper: RoomOwnerMapper,
    privacyMapper: RoomPrivacyMapper,
    mediaTypeMapper: MediaTypeMapper,
    private val speakerMapper: ContextHolder,
    statusParser: RoomStatusParser,
    private val modeMapper: RoomModeMapper,
    private val config: AppInfo
) : Converter<ApiRoomShort, RoomShort> {

    override fun map(from: ApiRoomShort): RoomShort {
        // The shareable link has every occurrence of config.host replaced by config.baseUrl; a
        // null link gives an empty string.
        return RoomShort(
            id = from.id ?: throw InvalidResponseBodyException("id is unknown"),
            name = from.name.orEmpty(),
            roomPrivacy = try {
                // The !! turns a null privacy into an exception that the catch handles, so null
                // and unparsable values both become Other.
                RoomPrivacyMapper.parseRoomPrivacy(from.roomPrivacy!!)
            } catch (e: Throwable) {
                RoomPrivacy.Other
            },
            roomType = try {
                // Uppercasing with Locale.ENGLISH keeps the enum lookup independent of the device
                // locale, so "free" maps to FREE even under a Turkish locale; the room state below
                // follows the same rule and falls back to NOTACTIVE.
                RoomType.valueOf(from.roomType!!.uppercase(Locale.ENGLISH))
            } catch (e: Throwable) {
                RoomType.FREE
            },
            playUrl = from.playUrl.orEmpty(),
            membersCount = from.membersCount,
            shareableLink = from.shareableUrl.orEmpty().replace(config.host, config.baseUrl),
            roomState = try {
                RoomState.valueOf(from.roomState!!.uppercase(Locale.ENGLISH))
            } catch (e: Throwable) {
                RoomState.NOTACTIVE
            },
            announcement = from.announcement.orEmpty(),
            mediaType = MediaTypeMapper.toMediaType(from.mediaType),
            owner = from.ownerData?.let {
                // owner stays null when ownerData is missing; the room's username is passed along,
                // empty when absent.
                ownerMapper.toRoomOwner(it, from.username.orEmpty())
            },
            speakers = from.speakers?.map {
                // A null speaker list becomes empty; each speaker's null id or name becomes an
                // empty string.
                val image = it.photo
                RoomSpeaker(
                    id = it.id.orEmpty(),
                    name = it.name.orEmpty(),
                    // Absolute image urls are kept, relative paths are resolved against the environment's base url
                    photo = (if (image != null && com.google.android.recaptcha.internal.a_2.D(speakerMapper.store, image, false)) {
                        it.photo
                    } else if (!it.photo.isNullOrEmpty()) {
                        // A non-empty relative path gets the base url prefixed. A null or empty
                        // image yields "".
                        concatStrings(speakerMapper.store.getEnvironment().baseUrl, it.photo)
                    } else {
                        ""
                    }) ?: ""
                )
            } ?: listOf(),
            pinnedRoom = from.pinned ?: false,
            commentRestrictions = (from.commentOptions ?: listOf()).let {
                // Each flag is an exact, case-sensitive token match, so ["everyone", "gifts"] sets
                // isEveryone and isDiamondGifters and leaves the other two false.
                if (it.isEmpty()) RoomShort.CommentRestrictions(false, false, false, false)
                else RoomShort.CommentRestrictions(
                    isNobody = it.contains("nobody"),
                    isEveryone = it.contains("everyone"),
                    isFollowingOne = it.contains("following"),
                    isDiamondGifters = it.contains("gifts"),
                )
            },
            likesAllowed = from.allowLikes,
            tippingAllowed = from.allowTipping,
            gameRoomId = from.gameRoomId.orEmpty(),
            battleId = from.battleId,
            onlyPandaHolders = from.onlyPandaHolders,
            categoryId = from.categoryId,
            language = from.language.orEmpty(),
            languages = from.languages.orEmpty(),
            creatorSubCategories = from.creatorSubCategories.orEmpty(),
            roomMode = modeMapper.toRoomMode(from.mode),
            roomStatus = RoomStatusParser.parseRoomStatus(from.gameStatus),
            sessionId = from.sessionId.orEmpty(),
            gameType = from.gameType.orEmpty(),
            image = from.roomIcon.orEmpty(),
            // The short form carries no theme.
            themeId = ""
        )
    }
}
