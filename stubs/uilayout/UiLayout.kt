// Compose UI layout types under the names that the app's code uses (uilayout): ContentScales'
// crop, fit and fill, ContentScale's own.
package uilayout

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val crop: ContentScale = ContentScale.Crop

    @JvmField
    val fit: ContentScale = ContentScale.Fit

    @JvmField
    val fill: ContentScale = ContentScale.FillBounds
}
