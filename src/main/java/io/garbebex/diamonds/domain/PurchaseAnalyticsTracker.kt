package io.garbebex.diamonds.domain

/** The purchase events tracker (its `source` names the screen) under the name PromoViewModel takes. */
typealias PurchaseAnalyticsTracker = PurchaseAnalyticsImpl
