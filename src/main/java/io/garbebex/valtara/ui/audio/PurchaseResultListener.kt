package io.garbebex.valtara.ui.audio

/** Told how a diamonds purchase started from the audio room ended. */
fun interface PurchaseResultListener {
    fun onPurchaseResult(success: Boolean)
}
