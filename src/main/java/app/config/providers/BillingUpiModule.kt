package app.config.providers

import io.components.billing.upi.UpiPaymentInfo
import io.components.billing.upi.UpiPaymentViewModel
import org.koin.dsl.module

/**
 * Koin factories for [UpiPaymentInfo] and [UpiPaymentViewModel] at root scope.
 */
val BillingUpiModule = module {
    // Factories build a new instance on every injection; nothing is shared.
    factory { UpiPaymentInfo() }
    factory { params -> UpiPaymentViewModel(get(), params.get(), get()) }
}
