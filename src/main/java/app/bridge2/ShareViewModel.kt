/*
 * Builds ACTION_SEND intents for text, a bitmap or an image URL and publishes each one on
 * shareEvent for the dialog to launch. Every path funnels into shareText or shareImage.
 * shareWithImageUrl loads the image asynchronously and then falls through to one of them. For any
 * target other than SystemChooserTarget, the intent is pinned to the package named by the target's
 * text.
 */
package app.bridge2

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import app.chat.message.LocalizedText
import app.common.viewmodel.EventLiveData
import app.help.state.StateHolder
import app.sheet.ApplicationViewModel
import coil3.BitmapImage
import coil3.ImageLoader
import coil3.request.ImageRequest
import sharetarget.ImageFileTarget
import sharetarget.ImageTarget
import sharetarget.SystemChooserTarget
import java.io.FileOutputStream

class ShareViewModel(
    application: Application,
    val repository: StateHolder
) : ApplicationViewModel(application) {

    val shareEvent = EventLiveData<Intent>()


    fun shareText(text: String, target: LocalizedText) {

        val intent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/*"
        }
        if (target !is SystemChooserTarget) {
            // The target's text is used as a package name, so the intent opens only that app.
            intent.`package` = target.text
        }
        shareEvent.value = intent
    }

    fun shareImage(bitmap: Bitmap, text: String, target: LocalizedText) {
        // The fixed name means each image share overwrites the same file.
        val filename = "room_image.png"

        val imageResource = repository.source
        val file = imageResource.thumbnailFile(filename)

        // Any failure while writing or resolving the URI yields null. Then no intent is emitted at
        // all, with no fallback to plain text.
        val uri = try {
            val stream = FileOutputStream(file)
            stream.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                FileProvider.getUriForFile(
                    imageResource.context,
                    imageResource.authority,
                    file
                )
            }
        } catch (e: Throwable) {
           null
        }

        val intent = uri?.let {
            Intent(Intent.ACTION_SEND).apply {
                // Assigning flags replaces any existing flags. It grants the receiving app read
                // access to the FileProvider URI.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                putExtra(Intent.EXTRA_STREAM, it)
                putExtra(Intent.EXTRA_TEXT, text)
                type = "*/*"
            }
        }
        if (intent != null) {
            if (target !is SystemChooserTarget) {
                intent.`package` = target.text
            }
            intent.type = when (target) {
                is ImageFileTarget, is ImageTarget -> "image/*"
                else -> "text/*"
            }
            shareEvent.value = intent
            // The bitmap is recycled only after a successful emit. On the failure path it is left
            // untouched.
            bitmap.recycle()
        }

    }

    fun shareWithImageUrl(text: String, imageUrl: String, target: LocalizedText) {
        if (imageUrl.isBlank()) {
            shareText(text, target)
            return
        }
        // A new ImageLoader is built on every call.
        val imageLoader = ImageLoader.Builder(getApplication<Application>()).build()
        val imageRequest = ImageRequest.Builder(getApplication())
            .data(imageUrl)
            .listener(onError = { _, _ -> shareText(text, target) }) { _, result ->
                val bitmap = (result.image as? BitmapImage)?.bitmap
                // A load that succeeds with a non-bitmap image also falls back to sharing text
                // only.
                if (bitmap == null) {
                    shareText(text, target)
                } else {
                    shareImage(bitmap, text, target)
                }
            }.build()

        // The call returns at once. Sharing happens later from the listener callbacks.
        imageLoader.enqueue(imageRequest)
    }
}
