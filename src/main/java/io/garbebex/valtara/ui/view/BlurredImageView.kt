/*
 * Loads a photo through Glide off the main thread, or generates an initial avatar when that yields
 * no bitmap. It then blurs the result on the main thread and shows it. load() starts the work in
 * the view's lifecycle scope. The active job and the loaded flag keep it from running twice.
 * cancelLoad, clearProfile and detaching stop it.
 */
package io.garbebex.valtara.ui.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.avatar2.InitialAvatarGenerator
import blur.BlurOptions
import com.bumptech.glide.Glide
import imaging.DrawableUtils
import io.garbebex.valtara.ext.loadBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lifecycle.findLifecycleScope

/**
 * An ImageView that shows a blurred photo, or a blurred generated avatar when the photo
 * can't be loaded.
 */
class BlurredImageView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {
    private var loadJob: Job? = null
    private var loaded: Boolean = false

    private suspend fun loadPhoto(
        photoUrl: String,
        name: String
    ) {
        context ?: return

        val bitmap = withContext(Dispatchers.IO) {
            val myBitmap = Glide.get(context)
                .loadBitmap(photoUrl, 200, 4000L)

            myBitmap
        } ?: InitialAvatarGenerator.createAvatar(name = name, shape = false)

        // Blurring and setting the drawable happen on Main, because they touch the view.
        withContext(Dispatchers.Main) {
            View(context).tag = "a"
            val options = BlurOptions().apply {
                radius = 0
                sampling = 12
                width = bitmap.width
                height = bitmap.height
            }

            val bloatModel = DrawableUtils.blur(context, bitmap, options)
            val drawable = BitmapDrawable(context.resources, bloatModel)
            setImageDrawable(drawable)
            // Set only after the drawable is shown, so a cancelled load leaves it false and a
            // later load() retries.
            loaded = true
        }
    }

    fun cancelLoad() {
        loaded = false
        loadJob?.cancel()
    }

    fun load(url: String, userName: String) {
        // Avoid re-triggering the load job
        if (loadJob?.isActive == true) return

        // Ignore since we already loaded the image
        if (loaded) return

        // Without a lifecycle scope, loadJob stays null and nothing is loaded.
        loadJob = this.findLifecycleScope()?.launch {
            loadPhoto(url, userName)
        }
    }

    /** Drops the shown photo; the next load() loads again. */
    fun clearProfile() {
        cancelLoad()
        setImageDrawable(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling on detach also clears loaded, so a reattached view loads again.
        cancelLoad()
    }
}
