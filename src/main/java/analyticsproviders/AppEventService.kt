package analyticsproviders

import analytics2.PurchaseDetails
import analytics4.AnalyticsInitializer
import android.app.Application

/**
 * The analytics service of in-app events (the initializer's fluxlyInAppAppEventListener).
 * AnalyticsInitializer adds it to the AnalyticsManager from Koin. GUESS: nothing in the tree shows its work, so it is
 * the plainest tracker the type allows: it sends nothing.
 */
class AppEventService : AnalyticsInitializer {
    override fun addDeviceParams(linkedHashMap: LinkedHashMap<String, Any>, purchaseDetails: PurchaseDetails?) {}

    override fun addUserParams(linkedHashMap: LinkedHashMap<String, Any>, purchaseDetails: PurchaseDetails?) {}

    override fun initialize(application: Application) {}

    override fun trackEvent(str: String, map: Map<String, Any>) {}
}
