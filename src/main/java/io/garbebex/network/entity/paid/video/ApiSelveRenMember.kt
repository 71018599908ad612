/*
 * Holds a member's id, photo and name. The JSON key name fills userName, and userId defaults to
 * empty.
 */
package io.garbebex.network.entity.paid.video

import com.google.gson.annotations.SerializedName

data class ApiSelveRenMember(
    @SerializedName("userId")
    val userId: String = "",
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("name")
    val userName: String? = null,
) {
    companion object
}
