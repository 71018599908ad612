package purchaseoptions

/** The payment page shown for a purchase, under the name that the purchase helpers use (doPayment's webViewAdapter). */
typealias PaymentOptions = app.store.dialog.WebViewAdapter
