package app.diamonds.model

/** Where a web purchase stands: nothing to show yet (Empty), or its payment page is ready (UrlReady). */
abstract class PurchaseState2 {
    object Empty : PurchaseState2()
}
