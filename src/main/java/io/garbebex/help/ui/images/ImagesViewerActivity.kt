package io.garbebex.help.ui.images

import android.os.Bundle
import androidx.activity.compose.setContent
import app.base3.BaseViewModelActivity
import app.help.imageviewer.ImagesViewerCallback
import callbacks.HomeToolbarListener
import purchase2.ViewModelProviderLambda
import systemui.setTransparentSystemBars

class ImagesViewerActivity : BaseViewModelActivity() {
    // The toolbar listener is the activity scope's HomeToolbarListener, built with ImagesViewerCallback's parameters
    // (this activity, the IMAGE_VIEWER transition whose back action is onBackPressed, the session's login flow).
    private val homeToolbarListener: HomeToolbarListener by lazy {
        ViewModelProviderLambda(26, this, ImagesViewerCallback(this, 0)).invoke() as HomeToolbarListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        // A missing or non-list "images_args" extra falls back to an empty list, so only the
        // toolbar shows over black.
        val images = intent.getSerializableExtra("images_args") as? List<String> ?: ArrayList()
        val imageId = intent.getStringExtra("image_id_args") ?: ""
        setContent {
            ImagesViewerContent(
                listener = homeToolbarListener,
                list = images, imageId = imageId
            )
        }
    }

    companion object {
        /**
         * Seeds the page counter until the pager reports its first page.
         */
        const val DEFAULT_PAGE = 0

        /** The Compose compiler's stability marker under the name the Java callback reads (a no-op read there). */
        @JvmField
        val stable: Int = 0
    }
}
