/*
 * An error body with a type string and a status code, both null when missing.
 */
package io.garbebex.network.response

import com.google.gson.annotations.SerializedName

data class CylaRaErrorResponse(
        @SerializedName("type")
        var errorType: String? = null,

        @SerializedName("statusCode")
        var statusCode: Int? = null
) {
}
