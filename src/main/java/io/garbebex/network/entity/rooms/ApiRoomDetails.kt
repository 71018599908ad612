/*
 * Full room state deserialized by Gson, combining room settings, stream URLs, the caller's own
 * membership as myMember, owner data and optional battle and racing objects. Several JSON keys
 * differ from the property names, so match payloads on the @SerializedName strings. Required
 * parameters come before defaulted ones, so there is no no-argument constructor; Gson then
 * allocates the instance without running the constructor, and any key missing from the JSON leaves
 * the property null whether or not it has a default. toString gives a readable field dump.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.effects.ApiRoomEffect
import io.garbebex.network.entity.rooms.games.racing.ApiRoomGameRacing
import io.garbebex.network.entity.rooms.socket.battle.RBattle

/**
 * Renamed keys: type to roomType, privacy to roomPrivacy, livePushUrl to pushUrl, livePlayUrl to
 * playUrl, roomStatus to roomState, themeEffect to theme, allowTips to allowTipping, allowPoll to
 * allowPolls, game to racing; streamStartTimeInMilliSeconds arrives in streamTime as a String, not
 * a number.
 */
class ApiRoomDetails(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val roomType: String?,
    @SerializedName("privacy")
    val roomPrivacy: String?,
    @SerializedName("roomIcon")
    val roomIcon: String?,
    @SerializedName("livePushUrl")
    val pushUrl: String?,
    @SerializedName("livePlayUrl")
    val playUrl: String?,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("onlyPandaHolders")
    val onlyPandaHolders: Boolean?,
    @SerializedName("gameAllowed")
    val gameAllowed: Boolean?,
    @SerializedName("restrictLowLevelUserComments")
    val restrictLowLevelUserComments: Boolean?,
    @SerializedName("shareableUrl")
    val shareableUrl: String?,
    @SerializedName("isClosable")
    val isClosable: Boolean?,
    @SerializedName("myMember")
    val myMember: ApiChatUserProfile?,
    @SerializedName("roomStatus")
    val roomState: String?,
    @SerializedName("membersCount")
    val membersCount: Int?,
    @SerializedName("themeEffect")
    val theme: ApiRoomEffect?,
    @SerializedName("ownerData")
    val ownerData: ApiRoomOwner?,
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("streamStartTimeInMilliSeconds")
    val streamTime: String? = null,
    @SerializedName("allowTips")
    val allowTipping: Boolean? = null,
    @SerializedName("allowLikes")
    val allowLikes: Boolean? = null,
    @SerializedName("allowPoll")
    val allowPolls: Boolean? = null,
    @SerializedName("allowChat")
    val allowChat: Boolean? = null,
    @SerializedName("allowHyperlinks")
    val allowHyperlinks: Boolean? = null,
    @SerializedName("mediaType")
    val mediaType: String? = null,
    @SerializedName("pinned")
    val pinned: Boolean? = null,
    @SerializedName("quizStatus")
    val quizStatus: String? = null,
    @SerializedName("tempRoomState")
    val tempRoomState: String? = null,
    @SerializedName("commentOptions")
    val commentOptions: List<String?>? = null,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null,
    @SerializedName("battle")
    val battle: RBattle? = null,
    @SerializedName("sessionTimeLimit")
    val sessionTimeLimit: String? = null,
    @SerializedName("game")
    val racing: ApiRoomGameRacing? = null,
) {
    // onlyPandaHolders, gameAllowed, allowHyperlinks, quizStatus and commentOptions are not printed
    override fun toString(): String {
        // Each template calls toString on its value, so null fields print as "null" and nested
        // objects such as myMember and ownerData use their own toString; ApiChatUserProfile and
        // ApiRoomOwner define none here, so they print as class name and hash code.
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
