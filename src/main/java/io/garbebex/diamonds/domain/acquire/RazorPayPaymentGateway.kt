/*
 * Starts a payment by creating an order through diamondsRepository. When that succeeds, the
 * returned RazorPayEntity goes to razorPayClient together with a DefaultPaymentSuccessCondition
 * that carries this gateway, the handler, the listener, the plan id and the amount. A failed order
 * ends with InternalError on the click listener.
 */
package io.garbebex.diamonds.domain.acquire

import analytics.AnalyticsTracker
import android.app.Activity
import callback.DefaultPaymentSuccessCondition
import billing.payment.PaymentLauncher
import handler.DiamondsErrorHandler
import io.components.billing.domain.entity.BillingError
import io.components.billing.domain.entity.razor.RazorPayEntity
import app.milenix.DiamondsClickListener
import app.payment.result.ViewState2
import repository.DiamondsRepository
import app.store.dialog.WebViewAdapter

class RazorPayPaymentGateway(
    private val diamondsRepository: DiamondsRepository,
    private val razorPayClient: ViewState2,
    private val analytics: AnalyticsTracker,
) : PaymentLauncher {
    override suspend fun startPayment(
        activity: Activity,
        planId: String,
        internalPlanId: String,
        userId: String,
        nickname: String,
        diamondsCount: String,
        price: String,
        amount: Double,
        currency: String,
        coupon: Int?,
        clickListener: DiamondsClickListener,
        webViewAdapter: WebViewAdapter,
        errorHandler: DiamondsErrorHandler?
    ) {
        // Selection is tracked before the order exists, with userId passed as planName and
        // nickname as coupon.
        if (errorHandler != null) {
            errorHandler.trackPlanSelected(
                currentPlanId = planId,
                planPrice = internalPlanId,
                planName = userId,
                coupon = nickname,
            )
        }
        // The order is requested for internalPlanId with the fixed type "RAZOR_PAY" and the
        // coupon, which may be null.
        val razorPayOrderResponse =
            diamondsRepository.createRazorPayOrder(
                internalPlanId,
                "RAZOR_PAY",
                coupon,
            )
        if (razorPayOrderResponse.isSuccess) {
            val paymentEntity = (razorPayOrderResponse.getOrNull() as RazorPayEntity)
            razorPayClient.startClient(
                activity,
                paymentEntity,
                DefaultPaymentSuccessCondition(
                    this,
                    errorHandler,
                    clickListener,
                    planId,
                    amount,
                )

            )
        }
        // The response is either a success or a failure, so only one of the two branches acts on
        // any call.
        val error = razorPayOrderResponse.exceptionOrNull()
        if (error != null) {
            if (errorHandler != null) {
                BillingError.UserCanceled
            }
            // Every order failure is reported the same way, whatever its cause.
            clickListener.onError(
                BillingError.InternalError
            )
        }
    }
}
