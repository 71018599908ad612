/*
 * Span that paints one substring of a known text with a horizontal linear gradient. Each time the
 * text is drawn, updateDrawState measures where the substring starts and how wide it is, then sets
 * a shader that covers exactly that range.
 */
package app.ui.text

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

public class GradientTextSpan(val text: String, val textToStyle: String, val startColor: Int, val endColor: Int) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        val f2 = 0.0f
        if (textPaint == null) {
            return
        }
        val str = this.text
        val str2 = this.textToStyle
        // Failures while measuring (e.g. the styled part is missing) are ignored
        runCatching {
            // Only the first match is styled: in "ab ab" with "ab", the gradient covers the first
            // "ab" only.
            val indexOf = str.indexOf(str2)
            // Gradient starts at the x offset of the styled part
            val f = if (str.startsWith(str2) || str == str2) {
                0.0f
            } else {
                textPaint.measureText(str, 0, indexOf)
            }
            val measureText = textPaint.measureText(str, indexOf, str2.length + indexOf)
            // The gradient runs from the substring's left edge to its right edge, and MIRROR
            // repeats it reversed on either side.
            textPaint.shader = LinearGradient(f, 0.0f, f + measureText, f2, this.startColor, this.endColor, Shader.TileMode.MIRROR)
        }
    }
}
