package app.payment.result

/** The RazorPay client under the name ActionDispatcher kind 4 reads it by (its onResult hears the checkout's result). */
typealias PaymentSuccessHolder = ViewState2
