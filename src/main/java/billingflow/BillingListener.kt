package billingflow

import billing.purchase.PurchaseDetails
import io.components.billing.domain.entity.BillingError

/** Hears how a Google Play billing flow ends: dismissed without paying, failed, or purchased (BillingListenerAdapter). */
interface BillingListener {
    fun onDismiss()

    fun onError(error: BillingError)

    fun onPurchase(purchase: PurchaseDetails)
}
