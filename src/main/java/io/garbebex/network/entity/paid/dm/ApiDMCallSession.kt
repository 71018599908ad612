/*
 * Carries one DM call session's room, timing and pricing values as nullable properties, with value
 * equality over all thirteen of them. The setters are private and no code here assigns a value, so
 * each property stays null unless it is filled reflectively. equals, hashCode and toString each
 * walk the fields in declaration order. A new field must be added to all three so that equal
 * sessions still hash alike.
 */
package io.garbebex.network.entity.paid.dm

class ApiDMCallSession {
    var roomId: String? = null
        private set

    var duration: Long? = null
        private set

    var startTime: Long? = null
        private set

    var offlineDurationMs: Long? = null
        private set

    var currencyType: Int? = null
        private set

    var paymentType: ApiDMPaymentType? = null
        private set

    /**
     * These four per-minute rates, together with currencyType and paymentType, repeat the fields
     * of ApiDMCurrencyInfo as separate properties rather than as a nested object.
     */
    var diamondsPerMinute: Float? = null
        private set

    var diamondsPerMinuteInInr: Float? = null
        private set

    var beansPerMinute: Float? = null
        private set

    var beansPerMinuteInInr: Float? = null
        private set

    var freeDuration: Long? = null
        private set

    var vCardFreeDurationMs: Long? = null
        private set

    var timeLeftMs: Long? = null
        private set

    override fun toString(): String {
        return "ApiDMCallSession(roomId=$roomId, duration=$duration, startTime=$startTime, offlineDurationMs=$offlineDurationMs, currencyType=$currencyType, paymentType=$paymentType, diamondsPerMinute=$diamondsPerMinute, diamondsPerMinuteInInr=$diamondsPerMinuteInInr, beansPerMinute=$beansPerMinute, beansPerMinuteInInr=$beansPerMinuteInInr, freeDuration=$freeDuration, vCardFreeDurationMs=$vCardFreeDurationMs, timeLeftMs=$timeLeftMs)"
    }

    override fun equals(other: Any?): Boolean {
        // Any differing field pair, including one null and one set, makes the sessions unequal;
        // two nulls count as equal.
        if (this === other) return true
        if (other !is ApiDMCallSession) return false

        if (roomId != other.roomId) return false
        if (duration != other.duration) return false
        if (startTime != other.startTime) return false
        if (offlineDurationMs != other.offlineDurationMs) return false
        if (currencyType != other.currencyType) return false
        if (paymentType != other.paymentType) return false
        if (diamondsPerMinute != other.diamondsPerMinute) return false
        if (diamondsPerMinuteInInr != other.diamondsPerMinuteInInr) return false
        if (beansPerMinute != other.beansPerMinute) return false
        if (beansPerMinuteInInr != other.beansPerMinuteInInr) return false
        if (freeDuration != other.freeDuration) return false
        if (vCardFreeDurationMs != other.vCardFreeDurationMs) return false
        if (timeLeftMs != other.timeLeftMs) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, so an all-null session hashes to 0; each later field first
        // multiplies the running value by 31.
        var result = roomId?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (offlineDurationMs?.hashCode() ?: 0)
        result = 31 * result + (currencyType?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (diamondsPerMinute?.hashCode() ?: 0)
        result = 31 * result + (diamondsPerMinuteInInr?.hashCode() ?: 0)
        result = 31 * result + (beansPerMinute?.hashCode() ?: 0)
        result = 31 * result + (beansPerMinuteInInr?.hashCode() ?: 0)
        result = 31 * result + (freeDuration?.hashCode() ?: 0)
        result = 31 * result + (vCardFreeDurationMs?.hashCode() ?: 0)
        result = 31 * result + (timeLeftMs?.hashCode() ?: 0)
        return result
    }


}
