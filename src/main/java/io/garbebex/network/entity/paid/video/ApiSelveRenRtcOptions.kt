/*
 * Channel and participant ids plus two tokens for a call. Every field except pushUrl defaults to
 * empty rather than null. The token properties come from the keys zegoCallerToken and
 * zegoContentOwnerToken.
 */
package io.garbebex.network.entity.paid.video

import com.google.gson.annotations.SerializedName

data class ApiSelveRenRtcOptions(
    @SerializedName("channelId")
    var channelID: String = "",
    @SerializedName("ownerUserId")
    var ownerUserID: String = "",
    @SerializedName("callerUserId")
    var callerUserId: String = "",
    @SerializedName("zegoCallerToken")
    var callerToken: String = "",
    @SerializedName("zegoContentOwnerToken")
    var contentOwnerToken: String = "",
    @SerializedName("pushUrl")
    var pushUrl: String? = null
)
