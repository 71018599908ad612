package analytics

/** The purchase analytics handler the RazorPay success condition carries (the gateway passes its DiamondsErrorHandler). */
typealias PurchaseAnalytics = handler.DiamondsErrorHandler
