/*
 * Passes Glide load results to an owner whose type is fixed by caseId: case 0 treats it as a
 * ProfileImageView, any other case as a ContinuationHolder waiting for a Bitmap. On failure, case
 * 0 marks the view as needing a bitmap and redraws it, while other cases resume with null. On
 * success, case 0 does nothing, while other cases take a bitmap from the drawable and resume with
 * it.
 */
package app.dispatch7

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import app.continuation.ContinuationHolder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import io.garbebex.valtara.ui.view.ProfileImageView
import listeners.LoadListener
import targets.LoadTarget

class ImageLoadListener(
    val owner: Any,
    val caseId: Int
) : LoadListener {

    override fun onLoadFailed(
        e: GlideException?,
        target: LoadTarget
    ): Boolean = when (caseId) {
        0 -> {
            (owner as ProfileImageView).needsBitmap = true
            (owner as ProfileImageView).invalidate()
            true
        }
        else -> {
            // Only an active continuation is resumed; a finished or cancelled one is skipped.
            if ((owner as ContinuationHolder).isActive) {
                (owner as ContinuationHolder).resumeWith(Result.success(null))
            }
            true
        }
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any,
        dataSource: DataSource
    ) {
        when (caseId) {
            0 -> {}
            else -> {
                val drawable = resource as Drawable?
                if ((owner as ContinuationHolder).isActive) {
                    // The bitmap stays null for any drawable that is neither a BitmapDrawable nor
                    // a LayerDrawable, so the caller gets null, as on failure.
                    var bitmap: Bitmap? = null
                    val bitmapDrawable = drawable as? BitmapDrawable
                    if (bitmapDrawable != null) {
                        bitmap = bitmapDrawable.bitmap
                    } else {
                        // Layered drawables carry the bitmap in their first layer.
                        val layerDrawable = drawable as? LayerDrawable
                        if (layerDrawable != null) {
                            // Expects layer 0 to be a BitmapDrawable; any other type makes this
                            // cast throw.
                            bitmap = (layerDrawable.getDrawable(0) as BitmapDrawable).bitmap
                        }
                    }
                    (owner as ContinuationHolder).resumeWith(Result.success(bitmap))
                }
            }
        }
    }
}
