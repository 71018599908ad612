/*
 * Holds room attributes that Gson fills from a JSON object, one property per key named in its
 * SerializedName annotation. Each property starts as null and stays null when its key is absent,
 * so callers must null-check every value. Setters are private, so outside code can only read them,
 * while Gson writes the fields by reflection. toString turns the parsed state into one line for
 * logs.
 */
package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

class RRoomAttributes {
    @SerializedName("announcement")
    var announcement: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    /**
     * The JSON key privacy fills roomPrivacy, so the Kotlin name can change freely, but the
     * annotation string must match the server key.
     */
    @SerializedName("privacy")
    var roomPrivacy: String? = null
        private set

    @SerializedName("type")
    var roomType: String? = null
        private set

    @SerializedName("roomId")
    var roomId: String? = null
        private set

    /**
     * Filled from the roomIcon key.
     */
    @SerializedName("roomIcon")
    var image: String? = null
        private set

    @SerializedName("themeEffectId")
    var themeId: String? = null
        private set

    /**
     * A nullable Boolean keeps three cases apart: true, false, and null when the key was absent.
     */
    @SerializedName("allowLikes")
    var allowLikes: Boolean? = null
        private set

    @SerializedName("allowTips")
    var allowTips: Boolean? = null
        private set

    @SerializedName("tempRoomState")
    var tempRoomState: String? = null
        private set

    /**
     * Read as a JSON number into a Long, and an absent key leaves null rather than 0.
     */
    @SerializedName("streamTime")
    var streamTime: Long? = null
        private set

    @SerializedName("selveRenFlag")
    var selveRenFlag: String? = null
        private set

    @SerializedName("audioCallFlag")
    var audioCallFlag: String? = null
        private set

    @SerializedName("isEligibleForFreeCall")
    var isEligibleForFreeCall: Boolean? = null
        private set

    /**
     * Null when the key is missing, while an empty JSON array gives an empty list.
     */
    @SerializedName("commentOptions")
    var commentOptions: List<String>? = null
        private set

    @SerializedName("allowChat")
    var allowChat: Boolean? = null
        private set

    /**
     * Filled from the gameAllowed key.
     */
    @SerializedName("gameAllowed")
    var isGameAllowed: Boolean? = null
        private set

    @SerializedName("restrictLowLevelUserComments")
    var restrictLowLevelUserComments: Boolean? = null
        private set

    /**
     * Has no public accessor, and Gson still sets it by reflection from velveTraFlag.
     */
    @SerializedName("velveTraFlag")
    private var velveTraFlag: String? = null

    /**
     * Leaves out isGameAllowed and velveTraFlag. Absent values print as the text null, so
     * roomId='null' means the key was missing.
     */
    override fun toString(): String {
        return "RRoomAttributes(" +
                "roomId='" + roomId + '\'' +
                ", type=" + roomType +
                ", privacy=" + roomPrivacy +
                ", announcement=" + announcement +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", themeId='" + themeId + '\'' +
                ", allowLikes='" + allowLikes + '\'' +
                ", allowTips='" + allowTips + '\'' +
                ", tempRoomState='" + tempRoomState + '\'' +
                ", streamTime='" + streamTime + '\'' +
                ", selveRenFlag='" + selveRenFlag + '\'' +
                ", audioCallFlag='" + audioCallFlag + '\'' +
                ", isEligibleForFreeCall='" + isEligibleForFreeCall + '\'' +
                ", restrictLowLevelUserComments='" + restrictLowLevelUserComments + '\'' +
                ", commentOptions='" + commentOptions + '\'' +
                ", allowChat='" + allowChat + '\'' +
                ')'
    }
}
