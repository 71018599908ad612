/*
 * A CallInfo for random calls with the fixed userId "random_call_id" and no astro list.
 */
package io.valtara.domain.entity.call

data class RandomCall(
    override val currencyType: CallFeature.CurrencyType,
    override val source: CallFeature.Source,
    override val rateDiamondsPerMin: String?,
) : CallInfo(
    userId = "random_call_id",
    astro = null,
)
