/*
 * One waiting-list entry. Kotlin emits a no-arg constructor because every parameter has a default,
 * and Gson builds the object through it. Several fields are var so callers can change them after
 * parsing.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName

class ApiUserInWaitList(

    @SerializedName("position")
    var position: Int? = null,

    @SerializedName("seat")
    val seat: String? = null,

    @SerializedName("userId")
    val id: String? = null,

    @SerializedName("boosted")
    val boosted: Boolean? = null,

    @SerializedName("memberId")
    var memberId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("userName")
    var userName: String? = null,

    @SerializedName("photo")
    var profileImage: String? = null,
) {

    /**
     * Written out because this is not a data class; it lists every constructor property.
     */
    override fun toString(): String =
        "ApiUserInWaitList(position=$position, seat=$seat, id=$id, boosted=$boosted, memberId=$memberId, name=$name, userName=$userName, profileImage=$profileImage)"
}
