package io.garbebex.valtara.ui.oto.event

import android.graphics.Bitmap

/** The one-to-one call's blurred backdrop: a bitmap to blur over the screen, or none. */
sealed class SelveRenBlurState {
    data class BitmapReady(val bitmap: Bitmap) : SelveRenBlurState()

    object BitmapCleared : SelveRenBlurState()
}
