package app.profile.imageviewer

import io.garbebex.app.R

import android.view.View
import app.image.ImageLoadCallback
import io.garbebex.profile.ui.image.ImageViewerActivity

class ImageViewerCallback(
    val activity: ImageViewerActivity
) : ImageLoadCallback {

    override fun onStart() {
        activity.binding.pb.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        activity.binding.pb.visibility = View.GONE
    }

    /**
     * Hides the progress bar as onSuccess does, then shows a toast saying the image could not
     * load.
     */
    override fun onFailure() {
        activity.binding.pb.visibility = View.GONE
        activity.toastHelper.showToast(activity,activity.getString(R.string.could_not_load_image))
    }

}
