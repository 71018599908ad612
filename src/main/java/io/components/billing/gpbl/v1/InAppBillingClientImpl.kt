/*
 * Wraps the Play Billing client for one-time in-app products: it starts purchase flows, consumes
 * completed purchases and reports each outcome to a callback kept per product id.
 * launchBillingFlow stores the caller's callback in purchaseCallbacks, then on the main-thread
 * scope queries product details and opens the billing screen. Purchase updates come back through
 * PurchasesUpdateListener, which is handed this instance. handlePurchase checks the purchase state
 * and signature, consumes the token, fetches price data through consumeResult and calls onSuccess;
 * failures go through deliverError. These methods share one BillingClient that getBillingClient
 * builds lazily.
 */
package io.components.billing.gpbl.v1

import android.app.Activity
import android.content.Context
import client.BillingDelegate
import client.PurchaseCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import billing.isNone
import io.components.billing.domain.entity.BillingError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import model.ConsumedPurchase
import model.ProductConsumeResult
import security.Security
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class InAppBillingClientImpl(
    private val context: Context,
) {

    internal val mutex = Mutex()

    /**
     * Holds one callback per product id, so registering again for the same id replaces the earlier
     * callback; in this class entries are removed by deliverError when its remove flag is true.
     */
    internal val purchaseCallbacks = mutableMapOf<String, PurchaseCallback>() // productId > callback

    /**
     * Must be declared before billingClient, because that field's initializer calls
     * getBillingClient, which attaches this listener; if the order were swapped the listener would
     * still be null when the client is built.
     */
    private val purchaseListener = PurchasesUpdateListener(this)

    /**
     * Built during construction, since the backing field is still null when getBillingClient runs
     * here.
     */
    private var billingClient: BillingClient? = getBillingClient()

    /**
     * Used by consumePendingItems to connect the client before it reads purchase history; its flag
     * starts as false.
     */
    private val pendingState = BillingDelegate()
        .apply { flag = AtomicBoolean(false) }

    /**
     * Main-thread scope for launchBillingFlow and dispose; dispose does not cancel it.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Runs the checks in a fixed order: purchase state, then signature, then consumption. Any
     * failing step reports an error, drops the product's callback and returns, so onSuccess is
     * reached only after a successful consume with a non-empty token.
     */
    internal suspend fun handlePurchase(
        productId: String,
        purchase: Purchase
    ) {

        val billingClient: BillingClient = getBillingClient() ?: return

        // Do not process purchases that are not completed.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            // Payment is still in progress
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                // A pending payment keeps the callback registered, so a later update for the same
                // product can still reach it.
                purchaseCallbacks[productId]
                    ?.onPending()
                return
            }
            // Any other non-purchased state is reported as ERROR, which deliverError maps to
            // UnknownError.
            deliverError(
                productId,
                BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).build(),
                true
            )
            return
        }

        // Verify signature
        val verifySignature = try {
            // An IOException thrown during verification counts the same as an invalid signature.
            Security.verifyPurchase(purchase.originalJson, purchase.signature)
        } catch (io: IOException) {
            false
        }

        // Fail if the purchase's signature is invalid.
        if (!verifySignature) {
            deliverError(
                productId,
                BillingResult.newBuilder().setResponseCode(BillingResponseCode.ITEM_UNAVAILABLE).build(),
                true
            )
            return
        }

        // Consume unclaimed entitlement
        // Token of the purchase.
        val token = purchase.purchaseToken

        // Consume
        val data = billingClient.consumePurchase(
            ConsumeParams.newBuilder()
                .setPurchaseToken(token)
                .build()
        )

        // A missing token becomes "", so the length check below treats it like a failed consume.
        val purchaseToken = data.purchaseToken ?: ""

        // Both a non-success consume result and an empty token are reported as ITEM_UNAVAILABLE.
        if (data.billingResult.isNone().not() || purchaseToken.length <= 0) {
            // Something happened, say error
            deliverError(
                productId,
                BillingResult.newBuilder().setResponseCode(BillingResponseCode.ITEM_UNAVAILABLE).build(),
                true
            )
            return
        }

        // orderId
        val orderId = purchase.orderId ?: ""

        // consumeResult
        val productConsumeResult = consumeResult(
            billingClient,
            productId,
            orderId,
            purchaseToken
        )

        // Notify success callback
        purchaseCallbacks[productConsumeResult.productId]
            ?.onSuccess(productConsumeResult)
    }

    /**
     * Looks up the product's details and launches the billing screen. The BillingResult it returns
     * only describes the lookup, since the launch call's own result is not kept.
     */
    private suspend fun initiatePurchase(
        activity: Activity,
        productId: String,
        pushToken: String?,
        userName: String,
    ): BillingResult {

        val billingClient: BillingClient = getBillingClient()
            ?: return BillingResult.newBuilder().setResponseCode(BillingResponseCode.ERROR).build()

        // Building Product
        val listProducts =
            listOf(
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )

        // Query
        val listResult = billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder()
                .setProductList(listProducts)
                .build()
        )

        // productDetailsList is read before the result check but is dereferenced only after the
        // check passes.
        val listResponse = listResult.productDetailsList
        val listIssue = listResult.billingResult

        if (listIssue.isNone().not()) {
            // The lookup's failure code goes back to launchBillingFlow, which passes it to
            // deliverError.
            return listIssue
        }

        // Ensure product list is not empty
        if (listResponse!!.isEmpty()) {
            // A successful query that finds no product details is reported as ITEM_UNAVAILABLE.
            return BillingResult.newBuilder().setResponseCode(BillingResponseCode.ITEM_UNAVAILABLE).build()
        }

        // Offer token: first offer when no product id is given, else the offer whose first tag matches the product id
        val tokenFromGooglePlayOffer: String? = when {
            productId.isEmpty() -> {
                listResponse
                    .first()
                    .subscriptionOfferDetails
                    ?.first()
                    ?.offerToken
            }
            else -> {
                // Stays "" when no offer's first tag matches. If several offers match, the last
                // one wins: for id "coins" with offers tagged [coins], [gift], [coins], the third
                // offer's token is used.
                var toReturn = ""
                listResponse[0]
                    .subscriptionOfferDetails
                    ?.forEach { offerDetails ->
                        if (offerDetails.offerTags.first() == productId) {
                            toReturn = offerDetails.offerToken
                        }
                    }
                toReturn
            }
        }

        // Obfuscated account id
        val accountId = pushToken

        // Build the ProductDetailsParams
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                // ProductDetails
                .setProductDetails(listResponse[0])
                // Offer Token
                .setOfferToken(tokenFromGooglePlayOffer!!)
                .build()
        )

        // Build the flow params
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(accountId ?: "")
            .setObfuscatedProfileId(userName)
            .build()

        // Errors while launching are reported to the purchases listener
        billingClient.launchBillingFlow(activity, billingFlowParams)

        // This result has already passed the isNone check, so the caller treats a launched flow as
        // success.
        return listIssue
    }

    /**
     * Connects through pendingState, then consumes every in-app purchase in the purchase history.
     * It returns only the purchases whose consume succeeded. It returns an empty list if the
     * connection fails or the history list is null.
     */
    suspend fun consumePendingItems(): List<ConsumedPurchase> {

        // List to return
        val listToReturn = ArrayList<ConsumedPurchase>()

        val billingClient = getBillingClient() ?: return emptyList()

        // Check connection state
        val pendingState = pendingState
            .connect(billingClient)

        // Problem with the connection
        if (pendingState.isNone().not()) return listToReturn

        // Query purchase history
        val result = billingClient.queryPurchaseHistory(
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        // List purchase history result
        result
            .purchaseHistoryRecordList
            ?.forEach { item ->

                // Purchase token
                val purchaseToken = item.purchaseToken

                // Consume purchase
                val response = billingClient.consumePurchase(
                    ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()
                )

                // Purchases that fail to consume are skipped silently rather than reported.
                if (response.billingResult.isNone()) {

                    // A null returned token or an empty products list throws here, and runCatching
                    // drops that purchase instead of aborting the loop.
                    runCatching {

                        val toAdd = ConsumedPurchase(
                            response.purchaseToken!!,
                            item.products.first()
                        )

                        listToReturn += (toAdd)
                    }
                }
            }

        return listToReturn
    }

    /**
     * Queries the product's details again to attach a price and currency to the consume result.
     * Each of those values is null when the list is null, no product matches the id, or the
     * product has no one-time offer.
     */
    suspend fun consumeResult(
        billingClient: BillingClient,
        productId: String,
        orderId: String,
        purchaseToken: String,
    ): ProductConsumeResult {

        // Building Product
        val listProducts =
            listOf(
                QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )

        // Query
        val listResponse = billingClient.queryProductDetails(
            QueryProductDetailsParams.newBuilder()
                .setProductList(listProducts)
                .build()
        ).productDetailsList

        // Price of the product, if available
        val price = runCatching {

            // The price is stored in micros, so 1990000 micros becomes 1.99 as a Double.
            val value = listResponse!!
                .firstOrNull { it.productId == productId }
                ?.run {
                    this.oneTimePurchaseOfferDetails
                        ?.let { it.priceAmountMicros / 1e6 }
                }

            value!!

        }.getOrNull()


        // Repeats the lookup on its own, so a missing currency does not affect the price and the
        // other way round.
        val purchaseCurrency = runCatching {
            val value = listResponse!!.firstOrNull { it.productId == productId }

            value!!
                .oneTimePurchaseOfferDetails
                ?.priceCurrencyCode

        }.getOrNull()

        return ProductConsumeResult(
            productId,
            orderId,
            purchaseToken,
            price,
            purchaseCurrency
        )
    }

    /**
     * Ends the connection asynchronously on scope. The field is not cleared, so later
     * getBillingClient calls return this same client.
     */
    fun dispose() {
        scope.launch {
            billingClient?.endConnection()
        }
    }

    /**
     * Builds the client only when the field is null; otherwise the same client is returned to
     * every caller.
     */
    fun getBillingClient(): BillingClient? {
        if (null == billingClient) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(purchaseListener)
                .enablePendingPurchases()
                .build()
        }

        return billingClient
    }

    /**
     * Returns at once. All work, including registering the callback, happens inside a coroutine on
     * the main thread.
     */
    fun launchBillingFlow(
        activity: Activity,
        productId: String,
        pushToken: String?,
        userName: String,
        callback: PurchaseCallback
    ) {
        scope.launch {
            // Registered before the flow starts so that purchase updates arriving later can find
            // the callback for this product id.
            purchaseCallbacks[productId] = callback
            val result = initiatePurchase(
                activity,
                productId,
                pushToken,
                userName
            )
            if (result.isNone().not()) {
                deliverError(productId, result, true)
            }
        }
    }

    /**
     * Maps a billing response code to a BillingError and passes it to the product's callback, if
     * one is registered.
     */
    fun deliverError(
        productId: String,
        event: BillingResult,
        remove: Boolean
    ) {
        // Codes not listed here, such as ERROR or ITEM_ALREADY_OWNED, fall through to
        // UnknownError; for example, USER_CANCELED becomes UserCanceled.
        val error = when (event.responseCode) {
            BillingResponseCode.SERVICE_TIMEOUT -> BillingError.Timeout
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> BillingError.ConfigurationError
            BillingResponseCode.SERVICE_DISCONNECTED -> BillingError.ServiceDisconnected
            BillingResponseCode.USER_CANCELED -> BillingError.UserCanceled
            BillingResponseCode.BILLING_UNAVAILABLE -> BillingError.BillingUnavailable
            BillingResponseCode.ITEM_UNAVAILABLE -> BillingError.ItemUnavailable
            BillingResponseCode.DEVELOPER_ERROR -> BillingError.DeveloperError
            else -> BillingError.UnknownError
        }

        purchaseCallbacks[productId]
            ?.onFailure(error)
        // Every caller in this class passes true, so a product's callback is dropped after its
        // first reported failure.
        if (remove) {
            purchaseCallbacks.remove(productId)
        }
    }
}
