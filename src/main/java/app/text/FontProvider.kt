package app.text

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

/**
 * Resolves platform typefaces: the default family, or a generic family by its name, in a weight and
 * a style (the FontStyle value: 0 normal, 1 italic).
 */
interface FontProvider {
    fun createDefault(style: Int, weight: FontWeight): Typeface?

    fun createNamed(request: GenericFontFamily, weight: FontWeight, style: Int): Typeface?
}
