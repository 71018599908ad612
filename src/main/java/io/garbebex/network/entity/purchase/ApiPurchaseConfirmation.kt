/*
 * Models the server's reply to a purchase: record ids, start and end dates, a status, and a nested
 * promotion plan and store transaction, all decoded by Gson.
 */
package io.garbebex.network.entity.purchase

import com.google.gson.annotations.SerializedName

/**
 * Only referenceTransaction is public and so readable from outside; it is filled from the JSON key
 * "referenceTransactions" as a single object, while "_id" and "__v" map to id and version, and
 * every date stays a raw string.
 */
class ApiPurchaseConfirmation(
    @SerializedName("createdAt")
    private val createdAt: String?,
    @SerializedName("diamondTransactionId")
    private val diamondTransactionId: String?,
    @SerializedName("endDate")
    private val endDate: String?,
    @SerializedName("entityId")
    private val entityId: String?,
    @SerializedName("_id")
    private val id: String?,
    @SerializedName("promotionPlan")
    private val promotionPlan: ApiPromotionPlan?,
    @SerializedName("referenceTransactions")
    val referenceTransaction: ReferenceTransaction?,
    @SerializedName("startDate")
    private val startDate: String?,
    @SerializedName("status")
    private val status: String?,
    @SerializedName("updatedAt")
    private val updatedAt: String?,
    @SerializedName("userId")
    private val userId: String?,
    @SerializedName("__v")
    private val version: String?
)
