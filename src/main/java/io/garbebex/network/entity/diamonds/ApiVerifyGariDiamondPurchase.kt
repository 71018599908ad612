/*
 * Models the server's JSON reply to a diamond purchase verification. Gson maps each
 * @SerializedName key onto a property, with "_id" landing in id, and nests the store receipt as
 * ReferenceTransactions.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is private, so code outside the class can use an instance only through the
 * generated equals, hashCode and toString. The error and promotionId fields are typed Any, so they
 * accept whatever JSON shape arrives. netAmount is a BigDecimal, while amount, fees and taxes are
 * Int.
 */
data class ApiVerifyGariDiamondPurchase(
    @SerializedName("amount") private val amount: Int,
    @SerializedName("createdAt") private val createdAt: String,
    @SerializedName("diamonds") private val diamonds: Float,
    @SerializedName("error") private val error: Any,
    @SerializedName("fees") private val fees: Int,
    @SerializedName("_id") private val id: String,
    @SerializedName("netAmount") private val netAmount: BigDecimal,
    @SerializedName("paymentMethod") private val paymentMethod: Int,
    @SerializedName("planId") private val planId: String,
    @SerializedName("promotionId") private val promotionId: Any,
    @SerializedName("purpose") private val purpose: Int,
    @SerializedName("referenceTransactions") private val referenceTransactions: ReferenceTransactions,
    @SerializedName("status") private val status: Int,
    @SerializedName("taxes") private val taxes: Int,
    @SerializedName("type") private val type: Int,
    @SerializedName("updatedAt") private val updatedAt: String,
    @SerializedName("userId") private val userId: String
)
