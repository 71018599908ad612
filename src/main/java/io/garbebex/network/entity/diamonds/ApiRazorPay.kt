/*
 * Gson model of an order response: a typed order with nested notes, plus meta kept as a raw
 * JsonElement for callers to inspect.
 */
package io.garbebex.network.entity.diamonds

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonElement

/**
 * order is mapped field by field below; meta is typed JsonElement instead.
 */
data class ApiRazorPay(
    @SerializedName("order") val order: ApiRazorOrder?,
    @SerializedName("meta") val meta: JsonElement?,
) {
    /**
     * SerializedName maps the snake_case JSON keys to camelCase properties; amounts are Int,
     * created_at is Long, and every field is nullable.
     */
    data class ApiRazorOrder(
        @SerializedName("amount") val amount: Int?,
        @SerializedName("amount_due") val amountDue: Int?,
        @SerializedName("amount_paid") val amountPaid: Int?,
        @SerializedName("attempts") val attempts: Int?,
        @SerializedName("created_at") val createdAt: Long?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("entity") val entity: String?,
        @SerializedName("id") val id: String?,
        @SerializedName("notes") val notes: ApiRazorNotes?,
        @SerializedName("offer_id") val offerId: String?,
        @SerializedName("receipt") val receipt: String?,
        @SerializedName("status") val status: String?,
    )

    /**
     * Notes nested in the order, carrying the txnId and userId strings.
     */
    data class ApiRazorNotes(
        @SerializedName("txnId") val txnId: String?,
        @SerializedName("userId") val userId: String?,
    )
}
