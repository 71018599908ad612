package app.config.providers

import io.components.billing.gpbl.v1.GooglePlayBillingClient
import org.koin.dsl.module

/**
 * Koin singleton for [GooglePlayBillingClient] at root scope.
 */
val GpblBillingModule = module {
    // single means every injection receives the same client instance.
    single { GooglePlayBillingClient(get()) }
}
