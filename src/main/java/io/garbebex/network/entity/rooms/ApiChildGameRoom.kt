/*
 * Gson-mapped child game room of four nullable strings; keys missing from the JSON stay null.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiChildGameRoom {
    @SerializedName("type")
    val type: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("roomId")
    val roomId: String? = null
}
