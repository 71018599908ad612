/*
 * Summarises quest earnings: the total earned, the missed amount, the count of completed quests,
 * and pending and processed amounts held as nested objects.
 */
package io.garbebex.network.entity.quests

import com.google.gson.annotations.SerializedName

/**
 * The total and missed values are Doubles, while pending and processed use the nested Amount type;
 * every field is private.
 */
class ApiQuestGariEarned(
    @SerializedName("currencyUnicode")
    private val currencyUnicode: String?,
    @SerializedName("missedAmount")
    private val missedAmount: Double?,
    @SerializedName("pendingAmount")
    private val pendingAmount: Amount?,
    @SerializedName("processedAmount")
    private val processedAmount: Amount?,
    @SerializedName("totalEarned")
    private val totalEarned: Double?,
    @SerializedName("totalQuestCompleted")
    private val totalQuestCompleted: Int?
) {
    /**
     * The JSON key "value" is decoded into the property inr, alongside currency and gari.
     */
    class Amount(
        @SerializedName("currency")
        private val currency: String?,
        @SerializedName("gari")
        private val gari: Double?,
        @SerializedName("value")
        private val inr: Double?
    )
}
