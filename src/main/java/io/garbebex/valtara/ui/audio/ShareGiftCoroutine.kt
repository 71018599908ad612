/*
 * Builds a share image and text for a gift and hands both to onShareGift on the main thread. The
 * gift's thumbnail is downloaded, then composeGiftBitmap stacks captures of the room title, room
 * image, seat table and background with the thumbnail at the bottom. The text picks one of three
 * strings by whether the participant sent the gift, is among its signaling ids, or neither.
 */
package io.garbebex.valtara.ui.audio

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import app.databinding3.CylaRaBinding as FragmentCylaRaBinding
import app.valtara.mapping.ViewBitmapHelper.Companion.captureViewBitmap
import app.room.asset2.GiftRequest
import io.garbebex.valtara.R
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CylaRaFragment.shareGiftCoroutine(
    giftAnimation: GiftRequest
) {
    val roomBinding = binding
    val bitmap = try {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.inMutable = true

        // A bad URL, failed download or undecodable stream all fall back to a 1x1 bitmap. A null
        // from decodeStream is turned into an exception to reach that fallback.
        val headerBitmap = try {
            val url = URL(giftAnimation.asset.effect.thumb)
            val connection = url.openStream()
            connection.use { BitmapFactory.decodeStream(it, null, options) } ?: throw Exception()
        } catch (e: Exception) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val threadBitmap: Bitmap = composeGiftBitmap(roomBinding, headerBitmap)
        threadBitmap
    } catch (e: OutOfMemoryError) {
        val threadBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        threadBitmap
    }

    val name = giftAnimation.asset.effect.title
    // Null when there is no current room.
    val link = audioViewModel.getCurrentRoom()?.shareableLink
    val shareText = if (giftAnimation.sender.userId == audioViewModel.getParticipant().userId) {
        getString(
            R.string.text_gift_share_content_sender,
            name,
            link
        )
    } else if(giftAnimation.options.signalingIds.contains(audioViewModel.getParticipant().memberId)) {
        getString(
            R.string.text_gift_share_content_on_stage_receiver,
            name,
            link
        )
    } else {
        // This string takes link and name in the opposite order to the other two.
        getString(
            R.string.text_gift_share_content_audience_receiver,
            link,
            name
        )
    }
    // openStream above does blocking I/O on whichever dispatcher runs this, while the share
    // callback is always switched to Main.
    withContext(Dispatchers.Main) {
        onShareGift(shareText, bitmap)
    }
}

private fun composeGiftBitmap(
    roomBinding: FragmentCylaRaBinding,
    headerBitmap: Bitmap
): Bitmap {
    val messagesList = roomBinding.seatTable
    val giftOverlay = roomBinding.giftOverlay
    // Fall back to the plain background when no effect is shown
    val backgroundView = if (giftOverlay.currentEffect.isNullOrEmpty() || !giftOverlay.isLaidOut) roomBinding.backgroundView else giftOverlay
    val messagesListBitmap = captureViewBitmap(messagesList)
    val profileBitmap = captureViewBitmap(roomBinding.imvRoom)
    val receiverBitmap = captureViewBitmap(roomBinding.cntTitle)
    val backgroundBitmap = captureViewBitmap(backgroundView)

    // Size of the combined bitmap
    val resultWidth = messagesListBitmap.width
    // Example: seat table 1080x900, title 100 high and thumbnail 200x200 give 1080x1260. The 60 is
    // the 20 above the title, 20 below it and 20 above the thumbnail.
    val resultHeight = messagesListBitmap.height + headerBitmap.height + receiverBitmap.height + 60
    // A background smaller than the result leaves the rest of the new bitmap transparent.
    val sourceWidth = minOf(resultWidth, backgroundBitmap.width)
    val sourceHeight = minOf(resultHeight, backgroundBitmap.height)

    // Extract source rect for background
    val backgroundSource = Bitmap.createBitmap(backgroundBitmap, 0, 0, sourceWidth, sourceHeight)

    // Bitmaps are recycled as soon as they are copied or drawn, so fewer full-size captures are
    // held at once.
    backgroundBitmap.recycle()

    // Create Canvas for combining bitmaps
    val resultBitmap = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888)
    val canvas =
        Canvas(resultBitmap)

    canvas.drawBitmap(backgroundSource, 0f, 0f, null)
    backgroundSource.recycle()

    // Draw the title centered at the top
    val gR = messagesListBitmap.width / 2 - receiverBitmap.width / 2
    canvas.drawBitmap(receiverBitmap, gR.toFloat(), 20f, null)

    // Draw the room image left of the title
    canvas.drawBitmap(profileBitmap, (gR - profileBitmap.width).toFloat(), 20f + (receiverBitmap.height / 2) - (profileBitmap.height  / 2), null)

    // Leave space below the title
    val yOffset = receiverBitmap.height + 40

    // Draw the seat table below the title
    canvas.drawBitmap(messagesListBitmap, 0f, yOffset.toFloat(), null)

    // Leave space below the seat table
    val gOffset = yOffset + messagesListBitmap.height + 20

    // Draw header on the canvas
    val hX = (messagesListBitmap.width / 2) - (headerBitmap.width / 2)
    canvas.drawBitmap(headerBitmap, hX.toFloat(), gOffset.toFloat(), null)

    // The background crop and capture are already recycled, and only resultBitmap survives to be
    // returned.
    messagesListBitmap.recycle()
    headerBitmap.recycle()
    profileBitmap.recycle()

    return resultBitmap
}
