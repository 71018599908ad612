package io.valtara.domain.entity.call

import io.valtara.domain.entity.dm.VelveTraPaymentType

/**
 * Only userId and astro go to the CallInfo constructor. If paymentType is not given, it is Paid.
 */
data class DmCall(
    override val userId: String,
    val photo: String,
    val name: String,
    val type: CallFeature.Feature,
    val paymentType: VelveTraPaymentType = VelveTraPaymentType.Paid,
    override val rateDiamondsPerMin: String?,
    override val currencyType: CallFeature.CurrencyType,
    override val source: CallFeature.Source,
    override val astro: List<CallFeature.Feature>?,
    /** The id of an invite already opened for this call, if any. */
    val sessionId: String? = null,
) : CallInfo(
    userId = userId,
    astro = astro
)
