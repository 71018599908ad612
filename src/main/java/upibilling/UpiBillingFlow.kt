package upibilling

import io.components.billing.domain.entity.BillingError
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One UPI billing flow, ended by the payment result (app.binding2.ActionDispatcher 28): complete with
 * the purchase or fail with the billing error. result holds what it ended with (null while running).
 */
class UpiBillingFlow {
    val result = MutableStateFlow<Any?>(null)

    fun complete(purchase: UpiPurchase) {
        result.value = purchase
    }

    fun fail(error: BillingError) {
        result.value = error
    }
}
