/*
 * Opens a share dialog with the gift text and image. In picture-in-picture mode it shows only a
 * notice instead.
 */
package io.garbebex.valtara.ui.audio

import android.graphics.Bitmap
import fragmentutils.isInPictureInPictureMode
import app.bridge2.RoomShareDialog

fun CylaRaFragment.onShareGift(giftText: String, bitmap: Bitmap) {
    // Any exception raised inside this block is caught, and the result is discarded.
    runCatching {
        if (this.isInPictureInPictureMode) {
            val message = getString(io.garbebex.valtara.R.string.share_gift_message_picture_in_picture)
            showNotificationDialog(message, false)
            // runCatching is inline, so this return exits onShareGift itself.
            return
        }
        RoomShareDialog().apply {
            shareText = giftText
            imageBitmap = bitmap
        }.show(childFragmentManager, RoomShareDialog::class.java.simpleName)
    }
}
