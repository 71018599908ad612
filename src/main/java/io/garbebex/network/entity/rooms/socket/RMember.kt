/*
 * Holds one room member with state flags and optional visual effects, read by Gson and compared by
 * user id alone.
 */
package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

import io.garbebex.network.entity.effects.ApiRoomEffect

class RMember {

    /**
     * Read from the "id" key and "" when it is absent. Since equals uses only this value, two
     * members that both lack an id count as equal.
     */
    @SerializedName("id")
    val userId: String = ""

    @SerializedName("userName")
    val username: String = ""

    @SerializedName("name")
    val name: String? = null

    /**
     * The JSON key is "photo".
     */
    @SerializedName("photo")
    val image: String = ""

    /**
     * Gson gives null for a role string that matches no RMemberRole constant.
     */
    @SerializedName("role")
    val role: RMemberRole? = null

    /**
     * The four state flags default to false when their keys are missing.
     */
    @SerializedName("isPaused")
    val isPaused: Boolean = false

    @SerializedName("isOnline")
    val isOnline: Boolean = false

    @SerializedName("isCameraOn")
    val isCameraOn: Boolean = false

    @SerializedName("isMuted")
    val isMuted: Boolean = false

    /**
     * The JSON key is "signalingId".
     */
    @SerializedName("signalingId")
    val memberId: String? = null

    /**
     * Each effect slot holds a full ApiRoomEffect object and is null when its key is absent.
     */
    @SerializedName("avatar")
    val avatarEffect: ApiRoomEffect? = null

    @SerializedName("chatBubble")
    val bubbleEffect: ApiRoomEffect? = null

    @SerializedName("entrance")
    val entranceEffect: ApiRoomEffect? = null

    @SerializedName("ribbon")
    val ribbonEffect: ApiRoomEffect? = null

    @SerializedName("tag")
    val tagEffect: ApiRoomEffect? = null

    /**
     * Nullable, unlike the other flags, so absent and false stay apart.
     */
    @SerializedName("isShowVoiceChanger")
    val isShowVoiceChanger: Boolean? = null

    /**
     * Matches on userId alone, so a Set or Map keyed by RMember keeps one entry per id even when
     * the other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is RMember -> false
            else -> {
                userId == other.userId
            }
        }
    }

    /**
     * The returned hash is taken from userId alone, matching equals. name, memberId and
     * isShowVoiceChanger are left out.
     */
    override fun hashCode(): Int {
        return userId.hashCode()
    }

    /**
     * Leaves out isShowVoiceChanger and prints memberId under the label signalingUserId.
     */
    override fun toString(): String {
        return "RMember(userId='$userId', username='$username', name='$name', image='$image', role=$role, isPaused=$isPaused, isOnline=$isOnline, isCameraOn=$isCameraOn, isMuted=$isMuted, signalingUserId='$memberId', avatarEffectId='$avatarEffect', bubbleEffectId='$bubbleEffect', entranceEffectId='$entranceEffect', ribbonEffectId='$ribbonEffect', tagEffect='$tagEffect')"
    }
}
