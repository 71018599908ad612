/*
 * Describes one room asset with its purchase and apply state, minimum-cost plan fields, nested
 * effect and product category. Every value is nullable, so a missing JSON key leaves null.
 */
package io.garbebex.network.entity.effects

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.rooms.ApiRoomProductCategory

/**
 * Several properties differ from their JSON keys. minCost, minCostInInr, minPlanDescription and
 * minPlanId become the default* fields, and expiredAt becomes expireAt, so searches by JSON key
 * must use the serialized names. category and status are private, while productCategory is public.
 */
class ApiRoomAsset(
    @SerializedName("acquireMode") val acquireMode: String?,
    @SerializedName("applied") val applied: Boolean?,
    @SerializedName("appliedAt") val appliedAt: String?,
    @SerializedName("assetId") val assetId: String?,
    @SerializedName("buyCount") val buyCount: Int?,
    @SerializedName("category") private val category: String?,
    @SerializedName("minCost") val defaultCost: Int?,
    @SerializedName("minCostInInr") val defaultCostInInr: Float?,
    @SerializedName("minPlanDescription") val defaultPlanDescription: String?,
    @SerializedName("minPlanId") val defaultPlanId: String?,
    @SerializedName("effect") val effect: ApiRoomEffect?,
    @SerializedName("expiredAt") val expireAt: String?,
    @SerializedName("expired") val expired: Boolean?,
    @SerializedName("id") val id: String?,
    @SerializedName("isPurchased") val isPurchased: Boolean?,
    @SerializedName("productCategory") val productCategory: ApiRoomProductCategory?,
    @SerializedName("status") private val status: String?,
    @SerializedName("type") val type: String?
)
