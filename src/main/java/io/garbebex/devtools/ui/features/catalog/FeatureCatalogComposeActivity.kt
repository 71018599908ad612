/*
 * Hosts the feature catalog as Compose content, making the system bars transparent after base
 * setup and then showing FeatureCatalogContent.
 */
package io.garbebex.devtools.ui.features.catalog

import app.base3.BaseViewModelActivity
import android.os.Bundle
import androidx.activity.compose.setContent
import featurelist.FeatureCatalogContent
import systemui.setTransparentSystemBars

class FeatureCatalogComposeActivity: BaseViewModelActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentSystemBars()
        setContent {
            FeatureCatalogContent()
        }
    }
}
