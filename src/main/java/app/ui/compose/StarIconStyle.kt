package app.ui.compose

import androidx.compose.ui.graphics.Color

/** The tints of a rating star: the outlined tint colours the whole star, the filled tint its rated part. */
data class StarIconStyle(val filledIcon: Color, val outlinedIcon: Color)
