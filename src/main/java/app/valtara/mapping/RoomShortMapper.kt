package app.valtara.mapping

import app.config6.AppInfo
import app.functions.concatStrings
import app.mapper.ReportCategoryMapper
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
) : ReportCategoryMapper<ApiRoomShort, RoomShort> {

    /**
     * Only a missing id fails the mapping. Every other absent or unparseable field falls back to a
     * default value.
     */
    override fun map(from: ApiRoomShort): RoomShort {
        return RoomShort(
            id = from.id ?: throw InvalidResponseBodyException("id is unknown"),
            name = from.name.orEmpty(),
            privacy = try {
                // A null privacy makes the !! throw, and the catch maps null and unrecognised
                // values to RoomPrivacy.Other.
                RoomPrivacyMapper.parseRoomPrivacy(from.roomPrivacy!!)
            } catch (e: Throwable) {
                RoomPrivacy.Other
            },
            type = try {
                // Uppercasing with Locale.ENGLISH keeps the enum lookup independent of the device
                // locale, such as Turkish dotless i. A null or unknown value becomes FREE.
                RoomType.valueOf(from.roomType!!.uppercase(Locale.ENGLISH))
            } catch (e: Throwable) {
                RoomType.FREE
            },
            playUrl = from.playUrl.orEmpty(),
            membersCount = from.membersCount,
            shareableUrl = from.shareableUrl.orEmpty().replace(config.host, config.baseUrl),
            state = try {
                // The lookup is case-insensitive like the type. A null or unknown state becomes
                // NOTACTIVE.
                RoomState.valueOf(from.roomState!!.uppercase(Locale.ENGLISH))
            } catch (e: Throwable) {
                RoomState.NOTACTIVE
            },
            announcement = from.announcement.orEmpty(),
            createdByName = "",
            mediaType = MediaTypeMapper.toMediaType(from.mediaType),
            owner = from.ownerData?.let {
                ownerMapper.toRoomOwner(it, from.username.orEmpty())
            },
            speakers = from.speakers?.map {
                val image = it.profileImage
                RoomSpeaker(
                    userId = it.userId.orEmpty(),
                    userName = it.userName.orEmpty(),
                    // Absolute image urls are kept, relative paths are resolved against the environment's base url
                    profileImage = (if (image != null && com.google.android.recaptcha.internal.a_2.D(speakerMapper.environment, image, false)) {
                        it.profileImage
                    } else if (!it.profileImage.isNullOrEmpty()) {
                        // A non-empty relative path gets imageBaseUrl prefixed. A null or empty
                        // image yields "".
                        concatStrings(speakerMapper.environment.getEnvironment().imageBaseUrl, it.profileImage)
                    } else {
                        ""
                    }) ?: ""
                )
            } ?: listOf(),
            allowChat = from.allowChat,
            pinned = from.pinned ?: false,
            commentRestrictions = (from.commentOptions ?: listOf()).let {
                // A missing or empty option list turns all four restrictions off. Otherwise each
                // flag is set only when its exact lowercase keyword is present.
                if (it.isEmpty()) RoomShort.CommentRestrictions(false, false, false, false)
                else RoomShort.CommentRestrictions(
                    nobody = it.contains("nobody"),
                    everyone = it.contains("everyone"),
                    following = it.contains("following"),
                    gifts = it.contains("gifts"),
                )
            },
            isGameAllowed = from.gameAllowed,
            allowComments = from.allowLikes,
            allowTipping = from.allowTipping,
            gameRoomId = from.gameRoomId,
            battleId = from.battleId,
            onPandaHolder = from.onlyPandaHolders,
            categoryId = from.categoryId,
            isFeatured = from.isFeatured,
            createdByImage = from.createdByImage,
            language = from.language.orEmpty(),
            languages = from.languages.orEmpty(),
            creatorSubCategories = from.creatorSubCategories.orEmpty(),
            mode = modeMapper.toRoomMode(from.mode),
            roomStatus = RoomStatusParser.parseRoomStatus(from.gameStatus),
            sessionId = from.sessionId.orEmpty(),
            gameCreatorId = from.gameCreatorId.orEmpty(),
            gameType = from.gameType.orEmpty(),
            roomIcon = from.roomIcon.orEmpty()
        )
    }
}
