/*
 * Wraps a possibly null Razorpay entity as a StateHolder shown as Success(...).
 */
package app.payment.result

import io.components.billing.domain.entity.razor.RazorPayEntity

data class PaymentSuccess(val entity: RazorPayEntity?) : StateHolder() {
    override fun toString(): String = "Success(razorPayEntity=$entity)"
}
