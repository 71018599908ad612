/*
 * Follows image loading for the image viewer: the activity's progress view shows while loading and
 * hides once loading ends, and a failure also shows a could-not-load toast.
 */
package app.profile.imageviewer

import io.garbebex.app.R

import android.view.View
import app.image.ImageLoadCallback
import io.garbebex.profile.ui.image.ImageViewerActivity

class ImageViewerCallback(
    val activity: ImageViewerActivity,
    val kind: Int
) : ImageLoadCallback {

    override fun onStart() {
        activity.binding.progress.visibility = View.VISIBLE
    }

    override fun onSuccess() {
        activity.binding.progress.visibility = View.GONE
    }

    override fun onFailure() {
        activity.binding.progress.visibility = View.GONE
        activity.toastHelper.showToast(activity,activity.getString(R.string.could_not_load_image))
    }

}
