/*
 * Declares six call-end reason constants, in this fixed declaration order.
 */
package io.garbebex.network.entity.paid

enum class ApiCallEndReason {
    HungUp,
    LowBalance,
    Offline,
    PaymentServiceNotAvailable,
    FreeTimeEnd,
    Close,
}
