@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.typeface

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

/** The android.graphics.Typeface style (NORMAL/BOLD/ITALIC/BOLD_ITALIC) for a font style value and weight. */
object AlignmentFlags {
    @JvmStatic
    fun getAlignmentFlags(style: Int, weight: FontWeight): Int = getAndroidTypefaceStyle(weight, FontStyle(style))
}
