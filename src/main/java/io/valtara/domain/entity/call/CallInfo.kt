package io.valtara.domain.entity.call

/**
 * What a call session is started with: the peer's userId and the features offered to them.
 * Subclasses say how the call is paid for and where it was started from.
 */
sealed class CallInfo(
    open val userId: String,
    open val astro: List<CallFeature.Feature>?
) {
    abstract val rateDiamondsPerMin: String?
    abstract val currencyType: CallFeature.CurrencyType
    abstract val source: CallFeature.Source
}
