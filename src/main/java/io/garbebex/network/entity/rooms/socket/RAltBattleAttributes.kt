/*
 * Describes the opposing room in a battle: its id, its temporary state, its photo, its playback
 * URL and whether its owner's camera is on.
 */
package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

class RAltBattleAttributes {

    @SerializedName("opponentRoomId")
    val opponentRoomId: String? = null

    /**
     * Accepts "opponentTempRoomStatus" or "opponentTempRoomState" on input.
     */
    @SerializedName("opponentTempRoomStatus", alternate = ["opponentTempRoomState"])
    val opponentTempRoomStatus: String? = null

    @SerializedName("opponentPhoto")
    val opponentPhoto: String? = null

    /**
     * The JSON key is "opponentLivePlayUrl"; the Kotlin name drops "Live".
     */
    @SerializedName("opponentLivePlayUrl")
    val opponentPlayUrl: String? = null

    /**
     * Nullable, so a missing key stays null rather than false.
     */
    @SerializedName("isOwnerCameraOn")
    val isOwnerCameraOn: Boolean? = null

    override fun toString(): String {
        return "RAltBattleAttributes(opponentRoomId='$opponentRoomId', opponentTempRoomStatus=$opponentTempRoomStatus, opponentPhoto=$opponentPhoto, opponentPlayUrl=$opponentPlayUrl, isOwnerCameraOn=$isOwnerCameraOn)"
    }
}
