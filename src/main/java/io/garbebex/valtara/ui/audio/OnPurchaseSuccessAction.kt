/*
 * Passes the purchase details directly to the supplied suspending block, and that block alone
 * handles a successful purchase.
 */
package io.garbebex.valtara.ui.audio

import billing.purchase.PurchaseDetails

internal suspend fun CylaRaViewModel.onPurchaseSuccessAction(purchase: PurchaseDetails, block: (suspend (PurchaseDetails) -> Unit)) {
    block(purchase)
}
