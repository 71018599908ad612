/*
 * Parcelable outcomes of a UPI payment that can travel in an Intent. Completed carries an order id
 * and Failure a reason, while Cancel and Unknown carry nothing.
 */
package io.components.billing.upi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UpiPaymentResult : Parcelable {
    @Parcelize
    data class Completed(val orderId: String) : UpiPaymentResult() {
        override fun toString(): String = "Completed(orderId=$orderId)"
    }
    @Parcelize
    data class Failure(val reason: String) : UpiPaymentResult() {
        override fun toString(): String = "Failure(reason=$reason)"
    }
    @Parcelize
    data object Cancel : UpiPaymentResult()

    @Parcelize
    data object Unknown : UpiPaymentResult()
}
