/*
 * Starts the image viewer activity from the given context, passing the image string as the "photo"
 * intent extra.
 */
package app.profile.launchers

import android.content.Context
import android.content.Intent
import io.garbebex.profile.ui.image.ImageViewerActivity

/**
 * Helper to launch the image viewer.
 */
class ImageViewerLauncher {

    fun openImageViewer(context: Context, image: String) {
        val intent = Intent(context, ImageViewerActivity::class.java)
        intent.putExtra("photo", image)
        context.startActivity(intent)
    }
}
