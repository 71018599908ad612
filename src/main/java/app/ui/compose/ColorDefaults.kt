package app.ui.compose

import androidx.compose.ui.graphics.Color

object ColorDefaults {
    /** The base colour of the loading shimmer band. */
    val shimmer: Color = Color.LightGray
}
