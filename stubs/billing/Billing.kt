// Stand-ins for Play Billing's client internals under the names the app's code uses (billing.*):
// BillingOutcome = the served BillingResult; BillingOutcomes.serviceTimeout = the result a call that timed out
// gets (SERVICE_TIMEOUT); BillingLogEvents.build = a failure record (reason, the API it concerns, the result)
// for the client's logger; BillingClientCore = the client's logger and broadcast manager, whose
// purchaseListener hears purchase updates. No purchase is made through these.
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

typealias BillingOutcome = BillingResult

object BillingOutcomes {
    @JvmField
    val serviceTimeout: BillingResult = BillingResult.newBuilder()
        .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
        .setDebugMessage("Timeout communicating with service.")
        .build()
}

class BillingLogEvent(val reason: Int, val api: Int, val result: BillingResult)

object BillingLogEvents {
    @JvmStatic
    fun build(reason: Int, api: Int, result: BillingResult): BillingLogEvent = BillingLogEvent(reason, api, result)
}

fun interface BillingLogger {
    fun logEvent(event: BillingLogEvent)
}

class BroadcastManager {
    @JvmField
    var purchaseListener: Any? = null
}

class BillingClientCore(@JvmField val billingLogger: BillingLogger, @JvmField val broadcastManager: BroadcastManager)
