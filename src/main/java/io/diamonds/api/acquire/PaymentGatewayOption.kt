package io.diamonds.api.acquire

/**
 * Where a diamonds purchase is paid: Google Play billing or RazorPay.
 */
enum class PaymentGatewayOption {
    GoogleBilling,
    RazorPay
}
