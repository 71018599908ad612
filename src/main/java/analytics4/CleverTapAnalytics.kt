/*
 * Sends purchase and custom events to the CleverTap SDK and starts install-attribution jobs in the
 * background. Every SDK call goes through the nullable default instance, so when none is
 * available, initialize, charged events and tracking do nothing. The attribution jobs run as
 * coroutines on this object's own scope and receive this object so they can read its stores.
 */
package analytics4

import ads2.AdHolder
import analytics.AnalyticsContext
import analytics.AnalyticsHolder
import analytics2.PurchaseDetails
import auth.ColorScheme
import device.DeviceRepository
import android.app.Application
import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.adjust.sdk.AdjustAttribution
import io.garbebex.analytics.service.SendGoogleAdIdLambda
import io.garbebex.analytics.service.SendInstallReferrerLambda
import io.garbebex.analytics.service.SetupMgvrInstallDetailsLambda
import kotlin.coroutines.CoroutineContext

class CleverTapAnalytics(
    val sessionStore: AnalyticsContext,
    val userStore: DeviceRepository,
    val eventStore: ColorScheme,
    val idMapper: AnalyticsHolder,
    val priceMapper: AdHolder,
    context: Context
) : AnalyticsInitializer, CoroutineScope, app.tracking.Tracker {

    /**
     * A SupervisorJob keeps one failed attribution job from cancelling the other jobs started on
     * this scope.
     */
    val scope = SupervisorJob()
    val cleverTap: CleverTapAPI? = CleverTapAPI.getDefaultInstance(context)

    /**
     * Every launch below runs on the IO dispatcher under the supervisor job.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    override fun initialize(application: Application) {
        if (cleverTap != null) {
            val tracker = AdjustTracker(application, this)
            // The tracker is passed as the callback that receives the CleverTap ID.
            cleverTap.getCleverTapID(tracker)
        }
    }

    // The install-attribution jobs read the stores under these names.
    val analyticsContext: AnalyticsContext get() = sessionStore
    val analyticsHolder: AnalyticsHolder get() = idMapper
    val adHolder: AdHolder get() = priceMapper

    fun setupMgvrInstallDetails(userId: String, campaignId: String, source: String) {
        // The call returns at once; the job's outcome is not reported back to the caller.
        launch { SetupMgvrInstallDetailsLambda(this@CleverTapAnalytics, userId, campaignId, source)() }
    }

    fun sendInstallReferrer(attribution: AdjustAttribution) {
        launch { SendInstallReferrerLambda(attribution, this@CleverTapAnalytics)() }
    }

    fun sendGoogleAdId() {
        launch { SendGoogleAdIdLambda(this@CleverTapAnalytics)() }
    }

    /**
     * Left empty, so CleverTap gets purchase data only through addUserParams.
     */
    override fun addDeviceParams(params: LinkedHashMap<String, Any>, details: PurchaseDetails) {}

    override fun addUserParams(params: LinkedHashMap<String, Any>, details: PurchaseDetails) {
        // The charged event carries the amount, currency code and order ID as its own properties,
        // and a copy of params becomes its single item entry.
        val props = HashMap<String, Any>()
        props["Amount"] = details.amount
        props["Payment Mode"] = details.currencyCode
        props["Charged ID"] = details.orderId


        cleverTap?.pushChargedEvent(props, arrayListOf(HashMap(params)))
        // The params are also sent as a plain Recharge_Completed event, so one call here produces
        // two CleverTap events.
        trackEvent("Recharge_Completed", params)
    }

    override fun trackEvent(event: String, params: Map<String, Any>) {
        cleverTap?.pushEvent(event, params)
    }
}
