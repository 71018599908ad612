/*
 * Contract for catalog list items: each supplies a view type and title, and is Parcelable and a
 * Matcher2.
 */
package io.garbebex.devtools.ui.features.catalog.adapter

import android.os.Parcelable
import io.garbebex.devtools.domain.entity.FeatureCatalogViewType
import util.match.Matcher2

interface FeatureCatalogDataHolder : Matcher2, Parcelable {

    val viewType: FeatureCatalogViewType

    val title: String
}
