// A stand-in for Glide's RequestListener under the name that the app's code uses (listeners.LoadListener):
// its implementations write the short callbacks below, and Glide's two callbacks hand on to them.
package listeners

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import targets.LoadTarget

interface LoadListener : RequestListener<Drawable> {
    /** True when the failure is handled here, so Glide does not show its error drawable. */
    fun onLoadFailed(e: GlideException?, target: LoadTarget): Boolean

    fun onResourceReady(resource: Any?, model: Any, dataSource: DataSource)

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean =
        onLoadFailed(e, target)

    /** Glide still sets the resource on its target afterwards. */
    override fun onResourceReady(
        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        onResourceReady(resource, model, dataSource)
        return false
    }
}
