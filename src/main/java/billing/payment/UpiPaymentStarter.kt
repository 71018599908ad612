/*
 * Starts a UPI payment for a diamonds plan and records the selected plan first. A non-null error
 * handler is cast to PurchaseAnalyticsImpl to track the plan, while a null handler skips tracking.
 * The UPI launcher then receives the activity, the internal plan id and a delegate that carries
 * the caller's click listener.
 */
package billing.payment

import android.app.Activity
import app.milenix.DiamondsClickListener
import app.store.dialog.WebViewAdapter
import io.garbebex.diamonds.domain.PurchaseAnalyticsImpl
import io.components.billing.upi.UpiPaymentInfo

class UpiPaymentStarter(private val launcher: UpiPaymentInfo) : PaymentLauncher {
    override suspend fun startPayment(
        activity: Activity,
        diamondsPlanId: String,
        internalDiamondsPlanId: String,
        planName: String,
        planType: String,
        source: String,
        upiId: String,
        amount: Double,
        email: String,
        quantity: Int?,
        clickListener: DiamondsClickListener,
        webViewAdapter: WebViewAdapter,
        errorHandler: DiamondsErrorHandler?
    ) {
        (errorHandler as PurchaseAnalyticsImpl?)?.trackPlanSelected(
            diamondsPlanId,
            internalDiamondsPlanId,
            planName,
            planType
        )

        // The delegate exposes the caller's click listener as primary, and its onEvent has an
        // empty body.
        val upiListener = object : ActionDelegate {
            override val primary: ClickListener? = clickListener

            override fun onEvent(event: Event) {
            }
        }
        val delegate = upiListener

        launcher.startClient(activity, internalDiamondsPlanId, delegate)
    }
}
