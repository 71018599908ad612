/*
 * Routes billing-library purchase updates to the client's pending purchase callbacks, handling
 * each update in the client's scope while holding the client's mutex, so it doesn't interleave
 * with other holders of that lock.
 */
package io.components.billing.gpbl.v1

import billing.isNone
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class PurchasesUpdateListener(private val client: InAppBillingClientImpl) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        client.scope.launch {
            client.mutex.withLock {
                // Callback keys are matched against each purchase's product list. An isNone result
                // with null or empty purchases matches neither branch, so every callback stays
                // pending.
                if (result.isNone() && !purchases.isNullOrEmpty()) {
                    // Pair each pending request with the purchase that contains its product.
                    client.purchaseCallbacks.entries
                        .mapNotNull { entry ->
                            purchases.find { it.products.contains(entry.key) }?.let { entry.key to it }
                        }
                        .forEach { (requestId, purchase) -> client.handlePurchase(requestId, purchase) }
                } else if (!result.isNone()) {
                    // Passing remove = false leaves the map untouched while it is being iterated;
                    // the clear below then drops all callbacks at once.
                    client.purchaseCallbacks.forEach { (requestId, _) ->
                        client.deliverError(requestId, result, remove = false)
                    }
                    client.purchaseCallbacks.clear()
                }
            }
        }
    }
}
