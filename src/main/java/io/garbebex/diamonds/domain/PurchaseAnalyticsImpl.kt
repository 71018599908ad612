/*
 * Builds analytics event parameters and hands them to eventLogger. Each map holds the current
 * source, the event's own values, the user attributes from paramsProvider, then the results of
 * analytics.collect(). trackClick and trackPurchaseSuccessful return at once and do their work on
 * this object's own Job over Dispatchers.IO. trackSuccess instead suspends in the caller's
 * coroutine.
 */
package io.garbebex.diamonds.domain

import attributes.AttributeProvider
import billing.purchase.PurchaseDetails
import handler.DiamondsErrorHandler
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import analytics2.PurchaseDetails as PurchaseRevenue
import analytics3.DependencyScope
import kotlin.coroutines.CoroutineContext

class PurchaseAnalyticsImpl(
    private val eventLogger: DependencyScope,
    private val paramsProvider: AttributeProvider,
    private val analytics: BalanceInfoCollectorImpl
) : DiamondsErrorHandler, CoroutineScope {

    /**
     * A getter, so job is read at each launch rather than during construction, when job, declared
     * below, would not yet be set.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    /**
     * "Global" until a screen sets screenName, which every event then carries.
     */
    internal var source: String = "Global"

    override var screenName: String
        get() = source
        set(value) { source = value }
    private val job = Job()

    override fun trackPlanSelected(planId: String, internalPlanId: String, userId: String, userName: String) {
        // Plan selection is not tracked.
    }

    fun trackClick(amount: String) {
        launch {
            val veriParams = linkedMapOf<String, Any>()
            // Later puts replace earlier keys, so a user attribute named Source or Amount
            // overrides them, and collect() results override everything.
            veriParams.putAll(buildMap {
                put("Source", source)
                put("Amount", amount)
            } + paramsProvider.buildUserAttributes())
            veriParams.putAll(analytics.collect())
            eventLogger.addUserParams(veriParams, null)
        }
    }

    suspend fun trackSuccess(purchase: PurchaseDetails) {
        val finalParams = linkedMapOf<String, Any>()
        // A null price is logged as 0.0, and the same value and currency go into both the map and
        // PurchaseRevenue.
        val value: Double = purchase.price ?: 0.0
        val currency: String = purchase.note ?: ""
        finalParams.putAll(
            buildMap {
                put("Source", source)
                put("Value", value)
                put("Currency", currency)
            } + paramsProvider.buildUserAttributes())
        finalParams.putAll(analytics.collect())
        val revenue = PurchaseRevenue(value, currency, purchase.orderId)
        eventLogger.addDeviceParams(finalParams, revenue)
        eventLogger.addUserParams(finalParams, revenue)
    }

    override fun trackPurchaseSuccessful(purchase: PurchaseDetails) {
        launch {
            trackSuccess(purchase)
        }
    }
}
