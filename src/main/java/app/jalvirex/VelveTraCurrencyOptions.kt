package app.jalvirex

import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.dm.VelveTraPaymentType

/**
 * What a paid chat costs per minute, in diamonds and beans (whole numbers) and in INR, with its
 * currency and payment type.
 */
data class VelveTraCurrencyOptions(
    val diamondsPerMinute: Int,
    val beansPerMinute: Int,
    val diamondsPerMinuteInInr: Float,
    val beansPerMinuteInInr: Float,
    val currencyType: CallFeature.CurrencyType?,
    val paymentType: VelveTraPaymentType
)
