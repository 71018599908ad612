package io.garbebex.network.entity.rooms

import Hb.b
import io.garbebex.network.entity.effects.ApiRoomEffect
import io.garbebex.network.entity.rooms.games.racing.ApiRoomGameRacing
import io.garbebex.network.entity.rooms.socket.battle.RBattle

/**
 * The parameters up to ownerData have no defaults and must always be passed. Those after it
 * default to null. Several property names differ from their annotation strings, e.g.
 * roomType/"type", pushUrl/"livePushUrl", roomState/"roomStatus", theme/"themeEffect",
 * allowPolls/"allowPoll", racing/"game". The streamTime parameter is annotated with milliseconds
 * yet typed String, so parse it before doing arithmetic.
 */
class ApiRoomDetails(
    @b("id")
    val id: String?,
    @b("name")
    val name: String?,
    @b("type")
    val roomType: String?,
    @b("privacy")
    val roomPrivacy: String?,
    @b("roomIcon")
    val roomIcon: String?,
    @b("livePushUrl")
    val pushUrl: String?,
    @b("livePlayUrl")
    val playUrl: String?,
    @b("announcement")
    val announcement: String?,
    @b("onlyPandaHolders")
    val onlyPandaHolders: Boolean?,
    @b("gameAllowed")
    val gameAllowed: Boolean?,
    @b("restrictLowLevelUserComments")
    val restrictLowLevelUserComments: Boolean?,
    @b("shareableUrl")
    val shareableUrl: String?,
    @b("isClosable")
    val isClosable: Boolean?,
    @b("myMember")
    val myMember: ApiChatUserProfile?,
    @b("roomStatus")
    val roomState: String?,
    @b("membersCount")
    val membersCount: Int?,
    @b("themeEffect")
    val theme: ApiRoomEffect?,
    @b("ownerData")
    val ownerData: ApiRoomOwner?,
    @b("categoryId")
    val categoryId: String? = null,
    @b("categoryName")
    val categoryName: String? = null,
    @b("streamStartTimeInMilliSeconds")
    val streamTime: String? = null,
    @b("allowTips")
    val allowTipping: Boolean? = null,
    @b("allowLikes")
    val allowLikes: Boolean? = null,
    @b("allowPoll")
    val allowPolls: Boolean? = null,
    @b("allowChat")
    val allowChat: Boolean? = null,
    @b("allowHyperlinks")
    val allowHyperlinks: Boolean? = null,
    @b("mediaType")
    val mediaType: String? = null,
    @b("pinned")
    val pinned: Boolean? = null,
    @b("quizStatus")
    val quizStatus: String? = null,
    @b("tempRoomState")
    val tempRoomState: String? = null,
    @b("commentOptions")
    val commentOptions: List<String?>? = null,
    @b("isSubscribed")
    val isSubscribed: Boolean? = null,
    @b("sessionId")
    val sessionId: String? = null,
    @b("battle")
    val battle: RBattle? = null,
    @b("sessionTimeLimit")
    val sessionTimeLimit: String? = null,
    @b("game")
    val racing: ApiRoomGameRacing? = null,
) {
    // onlyPandaHolders, gameAllowed, allowHyperlinks, quizStatus and commentOptions are not printed
    override fun toString(): String {
        // This is not a data class, so this string is written by hand. A new constructor property
        // will not be printed until it is added here. Nested values print through their own
        // toString.
        return "ApiRoomDetails(id=$id, name=$name, roomType=$roomType, roomPrivacy=$roomPrivacy, " +
            "roomIcon=$roomIcon, announcement=$announcement, " +
            "restrictLowLevelUserComments=$restrictLowLevelUserComments, shareableUrl=$shareableUrl, " +
            "isClosable=$isClosable, myMember=$myMember, roomState=$roomState, membersCount=$membersCount, " +
            "theme=$theme, ownerData=$ownerData, allowChat=$allowChat, allowLikes=$allowLikes, " +
            "allowTipping=$allowTipping, isSubscribed=$isSubscribed, pinned=$pinned, mediaType=$mediaType, " +
            "categoryId=$categoryId, categoryName=$categoryName, streamTime=$streamTime, pushUrl=$pushUrl, " +
            "playUrl=$playUrl, allowPolls=$allowPolls, tempRoomState=$tempRoomState, sessionId=$sessionId, " +
            "battle=$battle, sessionTimeLimit=$sessionTimeLimit, racing=$racing)"
    }
}
