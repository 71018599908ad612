/*
 * Holds one poll option, with a string id and a display name.
 */
package io.garbebex.network.entity.rooms.poll

import com.google.gson.annotations.SerializedName

class ApiPollOption {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    /**
     * Nulls are printed inside quotes, as 'null'.
     */
    override fun toString(): String =
        "ApiPollOption(id='$id', name='$name')"
}
