package graphics

import androidx.compose.ui.graphics.Color

/** The app's fixed colours for Compose surfaces drawn outside the theme. */
object Palette {
    val surface: Color = Color.White
}
