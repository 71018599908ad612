package client

import io.components.billing.domain.entity.BillingError
import model.ProductConsumeResult

/**
 * Hears how one product's purchase ends: still pending, consumed, or failed.
 */
interface PurchaseCallback {
    fun onPending()

    fun onSuccess(result: ProductConsumeResult)

    fun onFailure(error: BillingError)
}
