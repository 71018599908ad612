/*
 * Passes the purchase to onSuccess when one is given; a null callback does nothing.
 */
package io.garbebex.valtara.ui.video

import billing.purchase.PurchaseDetails

suspend fun launchBillingFlowPurchaseSuccess(
    onSuccess: (suspend (PurchaseDetails) -> Unit)?,
    purchase: PurchaseDetails
) {
    onSuccess?.let {
        onSuccess(purchase)
    }
}
