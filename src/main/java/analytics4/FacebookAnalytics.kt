/*
 * Reports purchases and custom events to the Facebook app events logger. Before reaching the
 * logger, each map of parameters passes through toBundle, which replaces spaces in keys with
 * underscores and turns values into strings. addDeviceParams logs a purchase with amount and
 * currency, and addUserParams logs a Recharge_Completed event with Facebook's own value and
 * currency keys added.
 */
package analytics4

import analytics2.PurchaseDetails
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import android.app.Application

class FacebookAnalytics(context: Context) : AnalyticsInitializer {

    /**
     * Lazy, so the logger is created only when the first event or purchase is logged.
     */
    val facebookLogger = lazy { AppEventsLogger.newLogger(context) }

    override fun initialize(application: Application) {
        FacebookSdk.sdkInitialize(application)
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    override fun addDeviceParams(params: LinkedHashMap<String, Any>, details: PurchaseDetails) {
        // Building the BigDecimal from the amount's text keeps the value as printed, e.g. 99.5
        // stays 99.5.
        facebookLogger.value.logPurchase(
            BigDecimal(details.amount.toString()),
            Currency.getInstance(details.currencyCode),
            toBundle(params)
        )
    }

    override fun addUserParams(params: LinkedHashMap<String, Any>, details: PurchaseDetails) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not ISO 4217, so
        // an unknown code stops the event here.
        val currency = Currency.getInstance(details.currencyCode)?.currencyCode ?: "INR"
        val props = mapOf(
            "fb_currency" to currency,
            "fb_order_id" to details.orderId,
            "fb_value" to BigDecimal(details.amount.toString()),
            "_valueToSum" to details.amount
        )
        // With map plus, a duplicate key takes its value from params, e.g. a caller's fb_currency
        // replaces the one computed above.
        val p0 = props + params
        trackEvent("Recharge_Completed", p0)
    }

    override fun trackEvent(event: String, params: Map<String, Any>) {
        facebookLogger.value.logEvent(event, toBundle(params))
    }

    companion object {
        @JvmStatic
        fun toBundle(params: Map<String, Any>): Bundle {
            val pairs = params.map {
                // For example, "Payment Mode" to 10 becomes Payment_Mode to "10". Keys that differ
                // only by a space or an underscore collapse into one, and the later value wins.
                it.key.replace(" ", "_") to it.value.toString()
            }.toTypedArray<Pair<String, String>>()

            return bundleOf(*pairs)
        }
    }
}
