/*
 * Holds per-minute rates in diamonds and beans, each with an InInr counterpart, plus currencyType
 * and paymentType, with value equality over all six. The setters are private and nothing here
 * assigns them, so the values stay null unless they are set reflectively.
 */
package io.garbebex.network.entity.paid.dm

class ApiDMCurrencyInfo {
    var diamondsPerMinute: Float? = null
        private set

    var diamondsPerMinuteInInr: Float? = null
        private set

    var beansPerMinute: Float? = null
        private set

    var beansPerMinuteInInr: Float? = null
        private set

    var currencyType: Int? = null
        private set

    var paymentType: ApiDMPaymentType? = null
        private set

    override fun toString(): String {
        return "ApiDMCurrencyInfo(diamondsPerMinute=$diamondsPerMinute, diamondsPerMinuteInInr=$diamondsPerMinuteInInr, beansPerMinute=$beansPerMinute, beansPerMinuteInInr=$beansPerMinuteInInr, currencyType=$currencyType, paymentType=$paymentType)"
    }

    override fun equals(other: Any?): Boolean {
        // Identity short-circuits first; otherwise every field must match, and null only equals
        // null.
        if (this === other) return true
        if (other !is ApiDMCurrencyInfo) return false

        if (diamondsPerMinute != other.diamondsPerMinute) return false
        if (diamondsPerMinuteInInr != other.diamondsPerMinuteInInr) return false
        if (beansPerMinute != other.beansPerMinute) return false
        if (beansPerMinuteInInr != other.beansPerMinuteInInr) return false
        if (currencyType != other.currencyType) return false
        if (paymentType != other.paymentType) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields fold in declaration order with factor 31; with only currencyType = 1 set, the
        // value stays 0 until that step, becomes 31 * 0 + 1 = 1, and the null paymentType step
        // then gives 31.
        var result = diamondsPerMinute?.hashCode() ?: 0
        result = 31 * result + (diamondsPerMinuteInInr?.hashCode() ?: 0)
        result = 31 * result + (beansPerMinute?.hashCode() ?: 0)
        result = 31 * result + (beansPerMinuteInInr?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        return result
    }


}
