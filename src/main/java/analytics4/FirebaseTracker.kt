/*
 * Logs a Recharge_Completed event with price, value, currency and order ID to Firebase Analytics,
 * and forwards custom events there. The Firebase instance is fetched lazily on the first log, and
 * initialize and addDeviceParams do nothing.
 */
package analytics4

import analytics2.PurchaseDetails
import android.app.Application
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseTracker(context: Context) : AnalyticsInitializer {

    val firebaseLogger = lazy { FirebaseAnalytics.getInstance(context) }


    override fun initialize(application: Application) {}

    override fun addDeviceParams(params: LinkedHashMap<String, Any>, details: PurchaseDetails) {}

    override fun addUserParams(params: LinkedHashMap<String, Any>, details: PurchaseDetails) {
        // The incoming params are not forwarded; only the four purchase fields are logged.
        trackEvent(
            "Recharge_Completed",
            mapOf(
                "price" to details.amount,
                "value" to details.amount,
                "currency" to details.currencyCode,
                "transaction_id" to details.orderId
            )
        )
    }

    override fun trackEvent(event: String, params: Map<String, Any>) {
        // Spaces in event names and keys become underscores, e.g. "Sign Up" is logged as Sign_Up.
        firebaseLogger.value.logEvent(
            event.replace(" ", "_"),
            bundleOf(
                *params.map {
                    // Booleans are sent as the text "true" or "false". Other values go to bundleOf
                    // unchanged, and it throws IllegalArgumentException for a type a Bundle cannot
                    // hold.
                    it.key.replace(" ", "_") to
                            if (it.value is Boolean) it.value.toString() else it.value
                }.toTypedArray()
            )
        )
    }
}
