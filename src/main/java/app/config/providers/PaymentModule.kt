package app.config.providers

import app.payment.result.EmptyMarker
import app.payment.result.ViewState2
import org.koin.dsl.module

/**
 * Koin factories for [ViewState2] and [EmptyMarker] at root scope.
 */
val PaymentModule = module {
    // Each injection gets a fresh instance, so no state carries over.
    factory { ViewState2() }
    factory { EmptyMarker() }
}
