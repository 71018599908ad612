/*
 * Chat member profile that Gson fills from JSON, with several nested ApiRoomEffect objects for
 * cosmetics plus identity strings, a role string and a voice-changer flag. Each property starts
 * null and is set by reflection, so any key missing from the payload stays null and readers must
 * null-check every one.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.effects.ApiRoomEffect

class ApiChatUserProfile {
    @SerializedName("avatar")
    val avatar: ApiRoomEffect? = null

    @SerializedName("chatBubble")
    val chatBubble: ApiRoomEffect? = null

    @SerializedName("entrance")
    val entrance: ApiRoomEffect? = null

    @SerializedName("tag")
    val tag: ApiRoomEffect? = null

    @SerializedName("ribbon")
    val ribbon: ApiRoomEffect? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("signalingId")
    val signalingId: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("userName")
    val userName: String? = null

    @SerializedName("photo")
    val photo: String? = null

    @SerializedName("isShowVoiceChanger")
    val isShowVoiceChanger: Boolean? = null

    /**
     * role arrives as a free-form string, and nothing here limits its values.
     */
    @SerializedName("role")
    val role: String? = null
}
