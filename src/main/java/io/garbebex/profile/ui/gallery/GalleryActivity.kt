/*
 * Hosts the profile gallery screen in Compose. It resolves the view model and two collaborators
 * through Koin, decides whose gallery to show, and sends item clicks to the image viewer with the
 * item's URL.
 */
package io.garbebex.profile.ui.gallery

import android.os.Bundle
import androidx.activity.compose.setContent
import app.base3.BaseViewModelActivity
import systemui.setTransparentSystemBars
import kotlin.LazyThreadSafetyMode
import app.compose2.GalleryActivityLambda
import app.profile.launchers.ImageViewerLauncher
import callbacks.HomeToolbarListener
import org.koin.core.parameter.ParametersHolder
import theme.AppTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.compose2.ProfileGalleryViewModel as GalleryViewModel

class GalleryActivity : BaseViewModelActivity() {

    val viewModel: GalleryViewModel by viewModel()
    /**
     * Resolved on first access without synchronisation because the mode is NONE, so it must be
     * read from one thread only; GalleryActivityLambda supplies its parameters.
     */
    private val launcherRegistry: HomeToolbarListener by inject(mode = LazyThreadSafetyMode.NONE) {
        GalleryActivityLambda(this, 0).invoke() as ParametersHolder
    }
    private val galleryConfig: ImageViewerLauncher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()

        setContent {
            // A null or blank EXTRA_USER_ID means the session user's own gallery (as GalleryActivityLambda reads it).
            val userId = intent.getStringExtra("EXTRA_USER_ID")?.takeUnless { it.isBlank() } ?: viewModel.profileRepository.getUserId()
            // Uses a fixed light theme, with dark mode and dynamic colours turned off.
            AppTheme(darkTheme = false, dynamicColor = false) {
                GalleryView(
                    viewModel = viewModel,
                    listener = launcherRegistry,
                    userId = userId,
                    onItemClick = { galleryConfig.openImageViewer(this, it.gallery.url) }
                )
            }
        }
    }
}
