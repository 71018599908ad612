/*
 * Action for a diamond purchase that ignores the given purchase details and does no work.
 */
package io.garbebex.valtara.ui.audio

import billing.purchase.PurchaseDetails

internal suspend fun CylaRaViewModel.buyDiamondsAction(purchase: PurchaseDetails) {
    // No-op.
}
