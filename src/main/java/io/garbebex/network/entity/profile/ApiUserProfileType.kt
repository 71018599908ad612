/*
 * Wraps one name from the "name" JSON key, which is null when absent.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUserProfileType {
    @SerializedName("name")
    val name: String? = null
}
