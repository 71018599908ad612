package helpers

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Build
import com.google.android.material.button.MaterialButton

/**
 * Draws a gradient button: the background, stroke, shadow and icon tint described by [gradient],
 * and a horizontal text gradient kept in [textGradient].
 */
class BillingClient(private val button: MaterialButton) {

    /** Corner radii in pairs: top-left, top-right, bottom-left, bottom-right; -1 marks unset. */
    val radii = FloatArray(8)

    val gradient = Gradient()

    val textGradient = TextGradient(button)

    /** The icon tint; null leaves the button's own tint. */
    var tint: Int? = null

    class Gradient {
        var radii: FloatArray? = null
        var strokeWidth = 0f
        var colors: IntArray? = null
        var strokeColors: IntArray? = null
        var shadowColors: IntArray? = null
        var tintColors: IntArray? = null
        /** True when [colors] are the button's accent (its outline, as its text and icon take them), not its fill. */
        var colorsOutline = false
    }

    class TextGradient(val button: MaterialButton) {
        var shader: Shader? = null
        var colors: IntArray = IntArray(0)
    }

    /** Paints the text with [colors] from left to right over the button's measured width. */
    fun applyColors(colors: IntArray) {
        if (colors.isEmpty()) return
        textGradient.colors = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors
        textGradient.shader = LinearGradient(
            0f,
            0f,
            button.measuredWidth.toFloat(),
            0f,
            textGradient.colors,
            null,
            Shader.TileMode.CLAMP
        )
        button.paint.shader = textGradient.shader
        button.invalidate()
    }

    /** Sets the text gradient colours, as [applyColors] does. */
    fun setGradientColors(colors: IntArray) = applyColors(colors)

    /** Applies the whole [gradient] configuration and [tint] to the button. */
    fun refresh() {
        val config = gradient
        val strokeColors = config.strokeColors
        val hasStroke = config.strokeWidth > 0f && strokeColors != null && strokeColors.isNotEmpty()
        if (config.colors != null || hasStroke) {
            val outline = if (config.colorsOutline) config.colors?.firstOrNull() else null
            val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, if (outline != null) intArrayOf(Color.WHITE, Color.WHITE) else config.colors)
            config.radii?.let { drawable.cornerRadii = toCornerRadii(it) }
            if (hasStroke) {
                drawable.setStroke(config.strokeWidth.toInt(), strokeColors!![0])
            } else if (outline != null) {
                drawable.setStroke(button.resources.displayMetrics.density.toInt().coerceAtLeast(1), outline)
            }
            button.background = drawable
            button.backgroundTintList = null
        }
        val shadowColors = config.shadowColors
        if (shadowColors != null && shadowColors.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            button.outlineAmbientShadowColor = shadowColors[0]
            button.outlineSpotShadowColor = shadowColors.last()
        }
        val iconTint = tint ?: config.tintColors?.firstOrNull()
        if (iconTint != null) {
            button.iconTint = ColorStateList.valueOf(iconTint)
        }
        button.invalidate()
    }

    companion object {
        /**
         * The stops of a gradient: empty when the start or end is unset (MAGENTA), and without the
         * middle when only the middle is unset.
         */
        @JvmStatic
        fun colorArray(start: Int, middle: Int, end: Int): IntArray = when {
            start == Color.MAGENTA || end == Color.MAGENTA -> IntArray(0)
            middle == Color.MAGENTA -> intArrayOf(start, end)
            else -> intArrayOf(start, middle, end)
        }

        /** Reorders pairs (top-left, top-right, bottom-left, bottom-right) into GradientDrawable's
         * clockwise order (top-left, top-right, bottom-right, bottom-left); unset corners are square. */
        @JvmStatic
        fun toCornerRadii(radii: FloatArray): FloatArray {
            val r = FloatArray(8) { radii.getOrElse(it) { 0f }.coerceAtLeast(0f) }
            return floatArrayOf(r[0], r[1], r[2], r[3], r[6], r[7], r[4], r[5])
        }
    }
}
