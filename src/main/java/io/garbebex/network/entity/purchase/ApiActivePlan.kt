/*
 * Holds one active plan decoded by Gson; every field, cost and quantity included, arrives as a
 * nullable String, so any numeric use needs parsing by the caller.
 */
package io.garbebex.network.entity.purchase

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "_id" maps to a property of the same name; as a plain class it has no generated
 * equals, hashCode or copy.
 */
class ApiActivePlan(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("cost")
    val cost: String?,
    @SerializedName("deliveryType")
    val deliveryType: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
