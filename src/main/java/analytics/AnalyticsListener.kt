package analytics

/**
 * A listener for the app's analytics events that the DI registers (DeeplinkAnalyticsListener is one).
 * No code calls a member of it, so it declares none.
 */
interface AnalyticsListener
