package app.quiz.results

import android.graphics.drawable.Drawable
import app.ui.avatar.FallbackInfo
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.common.ui.views.image.WidgetImageView

/** An avatar load: when the picture can't be loaded and a fallback is given, the avatar shows its initials. */
class ImageLoadListener(
    private val fallback: FallbackInfo?,
    private val view: WidgetImageView
) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        if (fallback != null) view.drawInitials(fallback.textForInitials, fallback.uuidForColor)
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
}
