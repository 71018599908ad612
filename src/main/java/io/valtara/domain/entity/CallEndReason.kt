package io.valtara.domain.entity

/**
 * Why a private call ended, as the app tells it to the user; reasons the server sends that the app
 * does not know become Unknown.
 */
enum class CallEndReason {
    HungUp,
    LowBalance,
    Offline,
    PaymentServiceNotAvailable,
    FreeTimeEnd,
    Unknown
}
