/*
 * Gson model that exposes profilePic publicly and stores the userId key in the private useId
 * field.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUpdatingProfilePicResult {
    @SerializedName("profilePic")
    var profilePic: String? = null
        private set

    @SerializedName("userId")
    private var useId: String? = null
}
