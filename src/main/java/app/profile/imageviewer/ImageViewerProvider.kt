/*
 * Supplies dependencies for the image viewer activity by index: 0 resolves its ToastHelper, and
 * every other index resolves the type imported as ImageViewerViewModel.
 */
package app.profile.imageviewer

import app.di.Provider
import app.common.viewmodel.AppViewModelFactory as ImageViewerViewModel
import toast.ToastHelper
import io.garbebex.profile.ui.image.ImageViewerActivity

class ImageViewerProvider(
    val activity: ImageViewerActivity,
    private val index: Int
) : Provider {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.resolve<ToastHelper>()
            else -> activity.resolveViewModel<ImageViewerViewModel>()
        }
    }
}
