/*
 * Holds room state from the socket, with an optional nested battle block for the opposing room.
 */
package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

class RAltRoomAttributes {

    @SerializedName("roomId")
    val roomId: String? = null

    /**
     * Takes "roomState" or "roomStatus"; a JSON "roomStatus" lands here and not in the property
     * named roomStatus.
     */
    @SerializedName("roomState", alternate = ["roomStatus"])
    val roomState: String? = null

    /**
     * Despite its name, this property reads the "tempRoomState" key.
     */
    @SerializedName("tempRoomState")
    val roomStatus: String? = null

    @SerializedName("isOwnerCameraOn")
    val isOwnerCameraOn: Boolean? = null

    /**
     * Null unless the payload carries a "battleAttributes" object.
     */
    @SerializedName("battleAttributes")
    val battleAttributes: RAltBattleAttributes? = null

    override fun toString(): String {
        return "RAltRoomAttributes(roomId='$roomId', " +
                "roomStatus=$roomStatus, " +
                "roomState=$roomState, " +
                "isOwnerCameraOn=$isOwnerCameraOn, " +
                "battleAttributes=$battleAttributes)"
    }
}
