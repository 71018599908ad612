/*
 * Opens the image viewer when an image is tapped. It passes the distinct paths of every image
 * message in the chat, or only the tapped one if there are none, and marks the tapped path as the
 * one to show.
 */
package io.garbebex.help.ui.chat.component

import android.content.Intent
import compose.ServiceDependencies
import state.dataOrNull
import io.garbebex.help.ui.images.ImagesViewerActivity
import app.chat.message.ImageMessage

class MediaContentImagesFunction(private val receiver: ServiceDependencies) : (ImageMessage) -> Unit {
    override fun invoke(p1: ImageMessage) {
        // A null or missing message list becomes empty, so the fallback below applies.
        val imageMessages = (this.receiver.chatState.messages.dataOrNull() as List<*>?).orEmpty()
        val imagesMessages = imageMessages.asSequence().filterIsInstance<ImageMessage>().toList()
        // With no image messages in the chat, only the tapped image is shown
        val parsedImages = imagesMessages.ifEmpty { listOf(p1) }
        // An ArrayList is built so the paths can be stored as an intent extra.
        val images = parsedImages.map { imageMessage -> imageMessage.path }.distinct().toCollection(ArrayList())
        val context = this.receiver.context
        val intent = Intent(context, ImagesViewerActivity::class.java)
        intent.putExtra("images_args", images)
        intent.putExtra("image_id_args", p1.path)
        context.startActivity(intent)
    }
}
