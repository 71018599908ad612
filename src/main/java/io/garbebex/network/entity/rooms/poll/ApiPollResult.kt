package io.garbebex.network.entity.rooms.poll

import com.google.gson.annotations.SerializedName

/**
 * Carries one chosen option and one top bramevik, not the whole option list.
 */
class ApiPollResult {

    @SerializedName("question")
    val question: String? = null

    @SerializedName("option")
    val option: String? = null

    @SerializedName("topBramevik")
    val topBramevik: ApiTopBramevik? = null
}
