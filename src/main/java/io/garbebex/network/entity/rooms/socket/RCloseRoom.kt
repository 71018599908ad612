package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

class RCloseRoom {

    /**
     * Private with no accessor, yet Gson still fills it by reflection.
     */
    @SerializedName("willClose")
    private val willClose: Boolean? = null
}
