package io.garbebex.profile.ui.gallery

import android.os.Bundle
import androidx.activity.compose.setContent
import app.base3.BaseViewModelActivity
import systemui.setTransparentSystemBars
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.compose2.ProfileGalleryViewModel as GalleryViewModel

class GalleryActivity : BaseViewModelActivity() {

    private val viewModel: GalleryViewModel by viewModel()
    /**
     * NONE skips synchronization, so this must only be read on one thread; here that is the main
     * thread, inside setContent.
     */
    private val launcherRegistry: GalleryLauncherConfiguration by inject(mode = LazyThreadSafetyMode.NONE)
    private val galleryConfig: ItemTheme by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent so the first composition already draws under the system bars.
        setTransparentSystemBars()

        setContent {
            GalleryView(viewModel, launcherRegistry, galleryConfig)
        }
    }
}
