package io.components.billing.domain.entity

/**
 * Why a purchase failed. BillingErrorMessages picks its text by ordinal, so the order counts.
 */
enum class BillingError {
    UnknownError,
    ServiceDisconnected,
    Timeout,
    BillingUnavailable,
    ItemUnavailable,
    DeveloperError,
    ConfigurationError,
    InternalError,
    UserCanceled
}
