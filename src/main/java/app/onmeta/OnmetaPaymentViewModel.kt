package app.onmeta

/** The Onmeta payment screen's view model under the name the view model factory imports. */
typealias OnmetaPaymentViewModel = io.garbebex.diamonds.ui.onmeta.OnmetaPaymentViewModel
