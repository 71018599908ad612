/*
 * Turns a payment state from a payment flow into calls on a DiamondsClickListener, using values
 * captured at construction. On success with an order entity it syncs the diamond balance, records
 * analytics and then reports success. In every other case it reports a failure mapped from the
 * payment error.
 */
package app.di

import analytics.PurchaseAnalytics
import app.milenix.DiamondsClickListener
import app.payment.result.PaymentError
import app.payment.result.PaymentSuccess
import app.payment.result.StateHolder
import billing.purchase.PurchaseDetails
import io.garbebex.diamonds.domain.acquire.RazorPayPaymentGateway
import io.components.billing.domain.entity.BillingError
import io.components.billing.domain.entity.razor.RazorPayError
import io.diamonds.api.acquire.PaymentGatewayOption
import balance.DiamondBalanceProvider
import org.koin.core.context.GlobalContext

// One function object shared by several call sites; [kind] selects the behaviour
// and how the four captured values are read.
class AstroHomeLambda(
    private val capture1: Any?,
    private val capture2: Any?,
    private val capture3: Any?,
    private val capture4: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Stores the values in declaration order, so invoke reads capture1 as the gateway, capture3 as
     * the listener and capture4 as the product id; kind is fixed at 6.
     */
    constructor(
        gateway: RazorPayPaymentGateway,
        purchaseAnalytics: PurchaseAnalytics?,
        listener: DiamondsClickListener,
        productId: String,
        price: Double
    ) : this(gateway, purchaseAnalytics, listener, productId, 6)

    override fun invoke(p0: Any?): Any? {
        // The only branch is else, so every kind runs the payment handling below.
        when (kind) {
            else -> {
                // Input that is not a StateHolder throws ClassCastException here.
                val paymentState = p0 as StateHolder
                val gateway = capture1 as RazorPayPaymentGateway
                val onResult = capture3 as DiamondsClickListener

                when (paymentState) {

                    is PaymentError -> {
                        // A null error is reported as UnknownError, the same as RazorPayError.Any.
                        val error = when (paymentState.error) {
                            is RazorPayError.Cancel -> BillingError.UserCanceled
                            is RazorPayError.Any -> BillingError.UnknownError
                            is RazorPayError.Exception -> BillingError.InternalError
                            null -> BillingError.UnknownError
                        }
                        onResult.onPurchaseFailed(error)
                    }

                    is PaymentSuccess -> {
                        val purchaseAnalytics = capture2 as PurchaseAnalytics?
                        val entity = paymentState.entity
                        if (entity != null) {
                            val order = entity.order
                            // The amount is divided by 100 as a Double, so an order amount of
                            // 49900 becomes 499.0.
                            val details = PurchaseDetails(
                                capture4 as String,
                                order.id,
                                "",
                                order.amount.toDouble() / 100,
                                order.currency
                            )
                            // Uses the global Koin container, which must already be started or
                            // get() throws; the balance sync runs before analytics and the
                            // listener.
                            GlobalContext.get().get<DiamondBalanceProvider>().syncBalance()
                            purchaseAnalytics?.trackPurchaseSuccessful(details)
                            onResult.onPurchaseSuccess(details, PaymentGatewayOption.RazorPay)
                        } else {
                            purchaseAnalytics?.let { BillingError.UserCanceled }
                            // A success state without an entity is reported to the listener as
                            // UnknownError.
                            onResult.onPurchaseFailed(BillingError.UnknownError)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
