/*
 * Mutable per-member presence and media flags keyed by userID. Each flag is a nullable Boolean, so
 * null means the key was missing, not false.
 */
package io.garbebex.network.entity.paid.video

import com.google.gson.annotations.SerializedName

data class ApiSelveRenMemberAttributes(
    @SerializedName("userId")
    var userID: String = "",
    @SerializedName("isMuted")
    var isMuted: Boolean? = null,
    @SerializedName("isOnline")
    var isOnline: Boolean? = null,
    @SerializedName("isMirrored")
    var isMirrored: Boolean? = null,
    @SerializedName("faceDetected")
    var faceDetected: Boolean? = null
)
