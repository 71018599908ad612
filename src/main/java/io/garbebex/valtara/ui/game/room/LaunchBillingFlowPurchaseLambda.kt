/*
 * Passes a successful purchase to sendGift, and a null sendGift throws NullPointerException.
 */
package io.garbebex.valtara.ui.game.room

import billing.purchase.PurchaseDetails

internal suspend fun GamePurchaseHandler.onPurchaseSuccess(purchase: PurchaseDetails) {
    sendGift!!(purchase)
}
