package app.text

import androidx.compose.ui.text.font.FontStyle

/** Compares font style values (FontStyle's value: 0 normal, 1 italic) as Compose's FontStyle does. */
object CSSFontFormat {
    @JvmStatic
    fun matches(style: Int, other: Int): Boolean = FontStyle(style) == FontStyle(other)
}
