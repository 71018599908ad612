// Compose UI layout types under the names that the app's code uses (uilayout): MeasurePolicy, and ContentScales'
// crop, fit and fill, ContentScale's own.
package uilayout

import androidx.compose.ui.layout.ContentScale

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy

object ContentScales {
    @JvmField
    val crop: ContentScale = ContentScale.Crop

    @JvmField
    val fit: ContentScale = ContentScale.Fit

    @JvmField
    val fill: ContentScale = ContentScale.FillBounds
}
