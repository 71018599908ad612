/*
 * Describes a content owner's profile and per-minute prices as parsed from JSON. Every field
 * except userID is nullable, so absent keys leave null. Some properties differ from their keys:
 * status fills state, and ratingsCount fills ratingCount as a Float.
 */
package io.garbebex.network.entity.paid.video

import com.google.gson.annotations.SerializedName

data class ApiSelveRenContentOwner(
    @SerializedName("userId")
    val userID: String = "",
    @SerializedName("status")
    val state: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("diamondsPerMinute")
    val diamondsPerMinute: Float? = null,
    @SerializedName("diamondsPerMinuteInInr")
    val diamondsPerMinuteInInr: Float? = null,
    @SerializedName("beansPerMinute")
    val beansPerMinute: Float? = null,
    @SerializedName("beansPerMinuteInInr")
    val beansPerMinuteInInr: Float? = null,
    @SerializedName("rating")
    val rating: Float? = null,
    @SerializedName("ratingsCount")
    val ratingCount: Float? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("name")
    val name: String? = null
) {
    /**
     * The empty companion object lets extension members be attached to ApiSelveRenContentOwner
     * itself.
     */
    companion object
}
