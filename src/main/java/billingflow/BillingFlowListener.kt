package billingflow

import billing.purchase.PurchaseDetails
import io.components.billing.domain.entity.BillingError

/** The billing flow's own callback (BillingFlowCallback): an error, a purchase to process, or a cancel. */
interface BillingFlowListener {
    fun onError(error: BillingError)

    fun onPurchase(details: PurchaseDetails)

    fun onCancel()
}
