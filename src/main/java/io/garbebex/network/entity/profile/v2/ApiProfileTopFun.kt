/*
 * Holds a top fan's name from the "name" JSON key.
 */
package io.garbebex.network.entity.profile.v2

import com.google.gson.annotations.SerializedName

class ApiProfileTopFun {
    @SerializedName("name")
    val name: String? = null
}
