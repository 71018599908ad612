package io.components.billing.gpbl.v1

/**
 * The app's Google Play billing client under the name its users and the DI know it by
 * (`GooglePlayBillingClient(application)`): the same class as [InAppBillingClientImpl].
 */
typealias GooglePlayBillingClient = InAppBillingClientImpl
