/*
 * Holds the store transaction details nested under referenceTransactions in a purchase
 * verification reply. Every value, including timestamp and totalTransactionAmount, is kept as a
 * JSON string.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName

/**
 * All properties are private, so these values surface only through the data-class toString, equals
 * and hashCode.
 */
data class ReferenceTransactions(
    @SerializedName("case") private val case: String,
    @SerializedName("garbebexCommision") private val garbebexCommision: String,
    @SerializedName("environment") private val environment: String,
    @SerializedName("purchaseToken") private val purchaseToken: String,
    @SerializedName("signature") private val signature: String,
    @SerializedName("status") private val status: String,
    @SerializedName("timestamp") private val timestamp: String,
    @SerializedName("totalTransactionAmount") private val totalTransactionAmount: String,
    @SerializedName("userId") private val userId: String
)
