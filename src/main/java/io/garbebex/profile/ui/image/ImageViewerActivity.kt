/*
 * Shows one photo full-screen: the "photo" string extra is loaded through Coil's shared image
 * loader into touchImage, sized to the display and fitted inside it, with the user_default
 * drawable shown while it loads. The view model and image loader fields are built lazily from
 * ImageViewerProvider with different int arguments, and the view model is exposed to the base
 * class through eventSource.
 */
package io.garbebex.profile.ui.image

import io.garbebex.profile.R
import android.os.Bundle
import app.base3.BaseDataBindingActivity
import app.base3.StatusBarUtils
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.allowConversionToBitmap
import coil3.request.placeholder
import coil3.request.target
import coil3.size.Scale
import app.binding.ImageViewerBindingBase
import app.profile.imageviewer.ImageViewerCallback
import app.profile.imageviewer.ImageViewerProvider
import app.inspector.ClickHandler
import insets.setEdgePadding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import toast.ToastHelper
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.AppViewModelFactory

class ImageViewerActivity : BaseDataBindingActivity<ImageViewerBindingBase>(R.layout.activity_profile_image_viewer) {

    /**
     * Created without locking, so its first read must happen on a single thread; here it is read
     * through eventSource.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE, ImageViewerProvider(this, 1))
    private val imageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ImageViewerProvider(this, 0))
    val toastHelper: ToastHelper by inject()

    /**
     * A plain cast, so it throws ClassCastException if the provider yields anything that is not an
     * AppViewModelFactory.
     */
    override val eventSource: AppViewModel get() = viewModel as AppViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColors(this, 0, 62)
        binding.apply {
            container.setEdgePadding(14, false)
            image.setOnClickListener(ClickHandler(this@ImageViewerActivity, 22))
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            val imageRequest = ImageRequest.Builder(this@ImageViewerActivity).apply {
                allowConversionToBitmap(true)
                listener(ImageViewerCallback(this@ImageViewerActivity, 0))
                // getStringExtra returns null when the extra is absent, and the request then ends
                // in an error instead of loading an image.
                data(intent.getStringExtra("photo"))
                placeholder(R.drawable.user_default)
                target(touchImage)
                // With Scale.FIT the image keeps its aspect ratio and fits inside the screen box;
                // a 4000x3000 photo on a 1080x2340 screen uses the factor min(1080/4000,
                // 2340/3000) = 0.27 and comes out as 1080x810.
                size(width, height)
                scale(Scale.FIT)
            }.build()
            // The request runs asynchronously, and the result goes to touchImage and to the
            // listener set above.
            SingletonImageLoader.get(this@ImageViewerActivity).enqueue(imageRequest)
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
