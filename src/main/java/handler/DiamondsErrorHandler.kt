package handler

/**
 * The purchase analytics handler the diamonds purchase flow carries (PurchaseAnalyticsImpl implements it; its callers
 * cast it back to PurchaseAnalyticsImpl to track).
 */
interface DiamondsErrorHandler
