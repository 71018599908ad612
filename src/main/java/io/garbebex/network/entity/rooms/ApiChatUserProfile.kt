package io.garbebex.network.entity.rooms

import Hb.b
import io.garbebex.network.entity.effects.ApiRoomEffect

/**
 * Every property is nullable and starts as null. Callers must treat each one as optional.
 */
class ApiChatUserProfile {
    /**
     * avatar, chatBubble, entrance, tag and ribbon all share the ApiRoomEffect type. Only the
     * property name tells them apart.
     */
    @b("avatar")
    val avatar: ApiRoomEffect? = null

    @b("chatBubble")
    val chatBubble: ApiRoomEffect? = null

    @b("entrance")
    val entrance: ApiRoomEffect? = null

    @b("tag")
    val tag: ApiRoomEffect? = null

    @b("ribbon")
    val ribbon: ApiRoomEffect? = null

    @b("id")
    val id: String? = null

    /**
     * signalingId is a separate field from id. Neither one is derived from the other.
     */
    @b("signalingId")
    val signalingId: String? = null

    @b("name")
    val name: String? = null

    @b("userName")
    val userName: String? = null

    @b("photo")
    val photo: String? = null

    @b("isShowVoiceChanger")
    val isShowVoiceChanger: Boolean? = null

    @b("role")
    val role: String? = null
}
