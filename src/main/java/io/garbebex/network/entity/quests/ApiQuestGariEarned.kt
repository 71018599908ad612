package io.garbebex.network.entity.quests

import Hb.b

/**
 * missedAmount and totalEarned are plain Doubles, while the pending and processed amounts are
 * nested Amount objects.
 */
class ApiQuestGariEarned(
    @b("currencyUnicode")
    private val currencyUnicode: String?,
    @b("missedAmount")
    private val missedAmount: Double?,
    @b("pendingAmount")
    private val pendingAmount: Amount?,
    @b("processedAmount")
    private val processedAmount: Amount?,
    @b("totalEarned")
    private val totalEarned: Double?,
    @b("totalQuestCompleted")
    private val totalQuestCompleted: Int?
) {
    /**
     * The property inr carries the annotation "value", not "inr"; keep that annotation when
     * renaming.
     */
    class Amount(
        @b("currency")
        private val currency: String?,
        @b("gari")
        private val gari: Double?,
        @b("value")
        private val inr: Double?
    )
}
