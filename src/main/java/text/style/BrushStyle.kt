/*
 * A text foreground style that paints with a shader brush at a given alpha instead of a solid
 * color, so color reports Unspecified and brush returns the stored brush. The file-level
 * suppressions let it implement Compose's internal TextForegroundStyle from outside that module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package text.style

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextForegroundStyle

class BrushStyle(private val value: ShaderBrush, override val alpha: Float) : TextForegroundStyle {
    override val color: Color
        get() = Color.Unspecified

    /**
     * Returns this unless it equals Unspecified; the fallback lambda is invoked only in that case.
     */
    override fun takeOrElse(other: () -> TextForegroundStyle): TextForegroundStyle {
        val style: TextForegroundStyle =
            if (this != TextForegroundStyle.Unspecified) {
                this
            } else {
                other.invoke()
            }
        return style
    }

    override fun merge(other: TextForegroundStyle): TextForegroundStyle {
        return super.merge(other)
    }

    override val brush: Brush
        get() = this.value

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        val otherStyle: BrushStyle = other
        // Alpha is compared with compareTo rather than ==, so two NaN alphas count as equal. This
        // matches hashCode, which uses the bits of alpha.
        return this.value == otherStyle.value && this.alpha.compareTo(otherStyle.alpha) == 0
    }

    override fun hashCode(): Int {
        val res = value.hashCode() * 31 + alpha.toBits()
        return res
    }

    override fun toString(): String {
        val builder = StringBuilder("BrushStyle(value=")
        builder.append(this.value)
        builder.append(", alpha=")
        builder.append(this.alpha)
        builder.append(')')
        return builder.toString()
    }
}
