/*
 * Gson model of one room summary from the API: chat, like and tip flags, game and media fields,
 * the owner and the speakers. Every property is nullable except membersCount, so a key missing
 * from the JSON leaves its initializer value. ownerData, speakers and mode are parsed in the same
 * pass into ApiRoomOwner, ApiRoomSpeaker and RRoomMode. Several Kotlin names differ from their
 * JSON keys, so go by the annotation when searching for a key.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.mode.RRoomMode

class ApiRoomShort {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("allowChat")
    val allowChat: Boolean? = null

    @SerializedName("allowLikes")
    val allowLikes: Boolean? = null

    /**
     * The JSON key is allowTips while the property is allowTipping, so renaming only one side
     * breaks the mapping.
     */
    @SerializedName("allowTips")
    val allowTipping: Boolean? = null

    @SerializedName("announcement")
    val announcement: String? = null

    @SerializedName("battleId")
    val battleId: String? = null

    @SerializedName("categoryId")
    val categoryId: String? = null

    @SerializedName("categoryName")
    val categoryName: String? = null

    @SerializedName("commentOptions")
    val commentOptions: List<String>? = null

    @SerializedName("creatorSubCategories")
    val creatorSubCategories: List<String>? = null

    @SerializedName("language")
    val language: String? = null

    @SerializedName("languages")
    val languages: List<String>? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("nonLiveRoomLimit")
    private val nonLiveRoomLimit: Int? = null

    @SerializedName("onlyPandaHolders")
    val onlyPandaHolders: Boolean? = null

    /**
     * Read from the key livePlayUrl.
     */
    @SerializedName("livePlayUrl")
    val playUrl: String? = null

    @SerializedName("restrictLowLevelUserComments")
    val restrictLowLevelUserComments: Boolean? = null

    @SerializedName("gameAllowed")
    val gameAllowed: Boolean? = null

    @SerializedName("gameRoomId")
    val gameRoomId: String? = null

    @SerializedName("gameStatus")
    val gameStatus: String? = null

    @SerializedName("gameType")
    val gameType: String? = null

    @SerializedName("mediaType")
    val mediaType: String? = null

    /**
     * Not nullable: Gson builds the object through the implicit no-arg constructor, so a missing
     * membersCount stays 0.
     */
    @SerializedName("membersCount")
    val membersCount: Int = 0

    @SerializedName("mode")
    val mode: RRoomMode? = null

    @SerializedName("notLiveSkip")
    private val notLiveSkip: Int? = null

    /**
     * Filled from either ownerData or profileData; if both keys appear, the one parsed last wins.
     */
    @SerializedName("ownerData", alternate = ["profileData"])
    val ownerData: ApiRoomOwner? = null

    @SerializedName("pinned")
    val pinned: Boolean? = null

    @SerializedName("purchase")
    private val isPurchased: Boolean? = null

    @SerializedName("roomIcon")
    val roomIcon: String? = null

    /**
     * The keys privacy, roomStatus and type map to roomPrivacy, roomState and roomType.
     */
    @SerializedName("privacy")
    val roomPrivacy: String? = null

    @SerializedName("roomStatus")
    val roomState: String? = null

    @SerializedName("type")
    val roomType: String? = null

    @SerializedName("sessionId")
    val sessionId: String? = null

    @SerializedName("shareableUrl")
    val shareableUrl: String? = null

    @SerializedName("speakers")
    val speakers: List<ApiRoomSpeaker>? = null

    @SerializedName("tempRoomState")
    val tempRoomState: String? = null

    @SerializedName("themeEffectId")
    private val themeId: String? = null

    /**
     * Accepts both the username and userName spellings.
     */
    @SerializedName("username", alternate = ["userName"])
    val username: String? = null
}
