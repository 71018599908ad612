package purchase

/** The listener of a diamonds purchase under the name that the purchase helpers use. */
typealias PurchaseListener = app.milenix.DiamondsClickListener
