/*
 * Request body that Gson writes with the keys integrityCheckToken and deviceId.
 */
package io.garbebex.network.entity.spamprotection

import com.google.gson.annotations.SerializedName

data class ApiPlayIntegrityRequest(
    @SerializedName("integrityCheckToken")
    private val integrityCheckToken: String,
    @SerializedName("deviceId")
    private val deviceId: String
)
