/*
 * Maps ApiRoomDetails into a domain Room, giving almost every field a default when its value is
 * missing or cannot be parsed. The id and myMember are the fields whose absence throws
 * InvalidResponseBodyException; enum-like strings fall back to fixed values, and sub-objects go to
 * injected mappers. The owner is mapped before the Room is built because its call information also
 * fills selveRenDetails.
 */
package app.valtara.mapping

import app.config6.AppInfo
import app.room.serializer.RoomEffectDefaults
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.game.racing.GameRacing
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.garbebex.network.entity.rooms.ApiRoomDetails
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.quiz.QuizStatus
import java.util.Locale
import racing.RacingParticipantMapper

class RoomMapper(
    private val ownerMapper: RoomOwnerMapper, // convertor ApiRoomOwner -> RoomOwner
    private val effectMapper: RoomEffectMapper,
    private val profileMapper: RoomMemberProfileMapper,
    private val privacyMapper: RoomPrivacyMapper,
    private val mediaTypeMapper: MediaTypeMapper,
    private val battleMapper: BattleMapper,
    private val statusParser: RoomStatusParser,
    private val replacement: AppInfo,
    private val racingParticipantMapper: RacingParticipantMapper
) {
    fun toRoom(model: ApiRoomDetails, myId: String): Room {
        // ownerData is mapped with myId; when it is absent, both owner and selveRenDetails are
        // null.
        val owner = model.ownerData?.let {
            ownerMapper.toRoomOwner(it, myId)
        }
        // Missing flags mostly default to permissive values: isClosable, allowChat, allowLikes and
        // allowTipping default to true, while hyperlinks, games, polls, subscription and pinning
        // default to false. In the shareable link, every occurrence of the app baseUrl is replaced
        // by its host. streamTime and sessionTimeLimit become 0 when they are missing or not
        // numeric, so "90s" gives 0.
        return Room(
            id = model.id ?: throw InvalidResponseBodyException("id is unknown"),
            name = model.name ?: "",
            image = model.roomIcon ?: "",
            announcement = model.announcement ?: "",
            roomPrivacy = try {
                // A null value or any parse failure gives RoomPrivacy.Other.
                RoomPrivacyMapper.parseRoomPrivacy(model.roomPrivacy!!)
            } catch (e: Throwable) {
                RoomPrivacy.Other
            },
            roomType = try {
                // The type is looked up by name after English upper-casing, so "free" gives FREE;
                // a null or unknown type gives FREE, just as an unknown state gives NOTACTIVE
                // below.
                RoomType.valueOf(model.roomType!!.uppercase(Locale.ENGLISH))
            } catch (e: Throwable) {
                RoomType.FREE
            },
            membersCount = model.membersCount ?: 0,
            shareableLink = (model.shareableUrl ?: "").replace(replacement.baseUrl, replacement.host),
            isClosable = model.isClosable ?: true,
            roomState = try {
                RoomState.valueOf(model.roomState!!.uppercase(Locale.ENGLISH))
            } catch (e: Throwable) {
                RoomState.NOTACTIVE
            },
            myMember = profileMapper.toRoomMemberProfile(
                model.myMember ?: throw InvalidResponseBodyException("can't parse my profile")
            ),
            themeId = try {
                // The theme is mapped in full and only its id is kept; a null theme or any mapping
                // failure, such as a layer without an id, gives the default effect's id.
                effectMapper.toRoomEffect(model.theme!!).id
            } catch (e: Throwable) {
                RoomEffectDefaults.defaultEffect().id
            },
            owner = owner,
            allowChat = model.allowChat ?: true,
            commentRestrictions = model.commentOptions.let { options ->
                if (options.isNullOrEmpty()) {
                    // Null or empty options set all four flags to false, the same as options that
                    // contain none of the keywords.
                    RoomShort.CommentRestrictions(
                        isNobody = false,
                        isEveryone = false,
                        isFollowingOne = false,
                        isDiamondGifters = false
                    )
                } else {
                    // Each flag is true when options contains its keyword, so options holding
                    // "everyone" and "gifts" set only isEveryone and isDiamondGifters.
                    RoomShort.CommentRestrictions(
                        isNobody = options.contains("nobody"),
                        isEveryone = options.contains("everyone"),
                        isFollowingOne = options.contains("following"),
                        isDiamondGifters = options.contains("gifts")
                    )
                }
            },
            allowHyperlinks = model.allowHyperlinks ?: false,
            gameAllowed = model.gameAllowed ?: false,
            allowLikes = model.allowLikes ?: true,
            allowTipping = model.allowTipping ?: true,
            onlyPandaHolders = model.onlyPandaHolders,
            isSubscribed = model.isSubscribed ?: false,
            mediaType = mediaTypeMapper.parseMediaType(model.mediaType),
            streamTime = model.streamTime?.let { it.toLongOrNull() } ?: 0L,
            sessionTimeLimit = model.sessionTimeLimit?.let { it.toLongOrNull() } ?: 0L,
            categoryId = model.categoryId,
            categoryName = model.categoryName,
            pushUrl = model.pushUrl,
            playUrl = model.playUrl,
            restrictLowLevelUserComments = model.restrictLowLevelUserComments,
            pinnedRoom = model.pinned ?: false,
            battle = model.battle?.let {
                // A battle that fails to map becomes null rather than failing the room.
                runCatching {
                    battleMapper.toBattle(it)
                }.getOrNull()
            },
            quizStatus = QuizStatus.values().firstOrNull {
                // The status is matched to enum names ignoring case; a null or unknown status
                // gives NO_QUIZ.
                it.name.equals(
                    model.quizStatus,
                    ignoreCase = true
                )
            } ?: QuizStatus.NO_QUIZ,

            allowPolls = model.allowPolls ?: false,
            roomStatus = statusParser.parseRoomStatus(model.tempRoomState),
            sessionId = model.sessionId ?: "",
            selveRenDetails = owner?.callInformation,
            gameRacing = model.racing?.let { racing ->
                GameRacing(
                    type = racing.type ?: "",
                    timestamp = racing.timestamp ?: 0,
                    duration = racing.duration ?: 0,
                    limit = racing.limit ?: 5,
                    participants = (racing.participants ?: emptyList()).mapTo(ArrayList()) {
                        // Participants are mapped in order into a new ArrayList, which is empty
                        // when the list is missing; the other racing fields default to an empty
                        // type, zero timestamp and duration, and a limit of 5.
                        racingParticipantMapper.toDomain(it)
                    }
                )
            }
        )
    }
}
