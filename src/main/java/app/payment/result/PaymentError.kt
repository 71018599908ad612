/*
 * Wraps a possibly null Razorpay error as a StateHolder shown as Error(...).
 */
package app.payment.result

import io.components.billing.domain.entity.razor.RazorPayError

data class PaymentError(
    val error: RazorPayError?
) : StateHolder() {
    override fun toString(): String = "Error(error=$error)"
}
