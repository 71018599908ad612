package io.valtara.domain.entity.call

/**
 * What the random-call button shows: the diamond [balance], and the calls that can be paid with
 * cards instead of diamonds ([freeCallInfo]; null when unknown).
 */
data class CallBalanceInfo(val balance: Int, val freeCallInfo: FreeCallInfo?) {

    /** The calls left that cost no diamonds. */
    data class FreeCallInfo(val availableCount: Int) {
        fun isFree(): Boolean = availableCount > 0
    }
}
