/*
 * Holds one active plan record as read from JSON by Gson. Each property is nullable with a null
 * default, so any key missing from the payload stays null.
 */
package io.garbebex.network.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key costInInr fills costInr. The private properties are set by Gson but cannot be read
 * outside this class.
 */
class ApiAssetActivePlan(
    @SerializedName("_id") val _id: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("cost") val cost: Int? = null,
    @SerializedName("costInInr") val costInr: Float? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("title") private val title: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("type") private val type: Int? = null,
    @SerializedName("deliveryType") private val deliveryType: Int? = null,
    @SerializedName("status") private val status: Int? = null,
    @SerializedName("name") private val name: String? = null
)
