/*
 * One follower entry, whose contact is read from the userData key.
 */
package io.garbebex.network.response

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.chat.ApiContact

class ApiFollower {

    @SerializedName("userData")
    val contact: ApiContact? = null
}
