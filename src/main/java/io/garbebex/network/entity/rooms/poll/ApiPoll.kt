/*
 * Holds one poll as parsed by Gson: who owns it, its question and options, its current state and
 * its timing settings, each nested in its own class.
 */
package io.garbebex.network.entity.rooms.poll

import com.google.gson.annotations.SerializedName

class ApiPoll {

    /**
     * Accepts either "pollId" or "id" on input; when neither key is present, id stays 0.
     */
    @SerializedName("pollId", alternate = ["id"])
    val id: Int = 0

    @SerializedName("owner")
    val owner: ApiRoomMember? = null

    @SerializedName("question")
    val question: String? = null

    @SerializedName("options")
    val options: List<ApiPollOption>? = null

    @SerializedName("attributes")
    val attributes: ApiPollAttributes? = null

    @SerializedName("configuration")
    val configuration: ApiPollConfiguration? = null

    override fun toString(): String =
        "ApiPoll(id=$id, owner=$owner, question='$question', options=$options, attributes=$attributes, configuration=$configuration)"
}
