/*
 * Holds the "message" text from a username check response, kept as a var so callers may overwrite
 * it.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUsernameCheckingResult {
    @SerializedName("message")
    var message: String? = null
}
