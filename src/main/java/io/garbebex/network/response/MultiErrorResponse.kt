/*
 * An error body whose message key holds a list of strings.
 */
package io.garbebex.network.response

import com.google.gson.annotations.SerializedName

class MultiErrorResponse {

    @SerializedName("message")
    var errorMessage: List<String>? = null
}
