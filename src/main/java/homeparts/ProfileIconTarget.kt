package homeparts

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.garbebex.home.ui.root.GarbebexHomeActivity

/**
 * Puts a loaded bitmap as the icon of one bottom navigation item of the home screen; the
 * placeholder and error images go there too. A missing item is left alone.
 */
class ProfileIconTarget(private val activity: GarbebexHomeActivity, private val menuItemId: Int) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setIcon(BitmapDrawable(activity.resources, resource))
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        placeholder?.let { setIcon(it) }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        errorDrawable?.let { setIcon(it) }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    private fun setIcon(icon: Drawable) {
        activity.binding.bottomNavigation.menu.findItem(menuItemId)?.icon = icon
    }
}
