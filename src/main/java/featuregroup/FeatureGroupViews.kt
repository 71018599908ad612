package featuregroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import devtools.FeatureGroupHeader
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder

/** The developer tools' Compose feature catalog group headers (BasicFeatureCatalogItemContent draws one per group). */
object FeatureGroupViews {

    /** One group header (devtools.FeatureGroupHeader), with the composer and the changed bits passed by hand. */
    fun featureGroupHeader(holder: FeatureGroupDataHolder, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { FeatureGroupHeader(holder) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
