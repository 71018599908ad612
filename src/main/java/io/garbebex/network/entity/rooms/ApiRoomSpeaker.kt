/*
 * One speaker in a room; photo comes from either the photo or the image key.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiRoomSpeaker {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("photo", alternate = ["image"])
    val photo: String? = null
}
