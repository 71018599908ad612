package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

class RCloseRoom {

    /**
     * Filled by Gson by reflection; null when the answer leaves it out.
     */
    @SerializedName("willClose")
    val willClose: Boolean? = null
}
