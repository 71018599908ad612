package app.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The app's image loader: `ImageLoader.get().load(model).placeholder(res).fadeIn().centerCrop().into(view)`;
 * the model is a URL, a file or a drawable resource. Loading goes through Glide.
 */
class ImageLoader private constructor() {

    fun load(model: Any?) = Request(model)

    class Request(private val model: Any?) {
        @DrawableRes
        private var placeholder = 0
        private var fade = false
        private var crop = false

        fun placeholder(@DrawableRes res: Int) = apply { placeholder = res }

        fun fadeIn() = apply { fade = true }

        fun centerCrop() = apply { crop = true }

        fun into(view: ImageView) {
            var request = Glide.with(view).load(model)
            if (placeholder != 0) request = request.placeholder(placeholder)
            if (crop) request = request.centerCrop()
            if (fade) request = request.transition(DrawableTransitionOptions.withCrossFade())
            request.into(view)
        }
    }

    companion object {
        private val instance = ImageLoader()

        @JvmStatic
        fun get() = instance
    }
}
