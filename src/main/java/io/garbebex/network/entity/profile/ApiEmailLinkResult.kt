/*
 * Gson model that reads one email key and stays null when the key is absent.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiEmailLinkResult {

    @SerializedName("email")
    var email: String? = null
        private set
}
