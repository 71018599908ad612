/*
 * Combines and interpolates text styles. merge overlays the maybe* arguments onto an existing
 * SpanStyle and returns that same instance when no argument differs from it. lerp blends two
 * TextUnits of the same unit type, with a discrete switch when either side is unspecified. The
 * Default* values are fixed fallbacks for size, spacing, background and foreground.
 */
package ui.text

import androidx.compose.ui.text.SpanStyle
import colorutil.modulate
import com.bumptech.glide.d_2
import drawscope.DrawStyle
import font.FontFamily
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import graphics.Brush
import graphics.Color
import graphics.ShaderBrush
import graphics.Shadow
import graphics.SolidColor
import intl.LocaleList
import textstyle.BaselineShift
import text.style.BrushStyle
import textstyle.ColorStyle
import textstyle.TextDecoration
import textstyle.TextForegroundStyle
import textstyle.TextGeometricTransform
import textstyle.UnspecifiedStyle
import textunit.isUnspecified
import textunit.pack
import textunit.sp
import unit.TextUnit

object TextStyleUtils {
    val DefaultFontSize = 14.sp
    val DefaultLetterSpacing = 0.sp
    val DefaultBackgroundColor = Color.Transparent

    /**
     * Built by the same rule merge uses for a plain color: a specified color becomes a ColorStyle,
     * while Unspecified becomes UnspecifiedStyle.
     */
    val DefaultColorForegroundStyle: TextForegroundStyle = Color.Black.let { color ->
        if (color != Color.Unspecified) ColorStyle(color) else UnspecifiedStyle
    }

    /**
     * Each maybe* argument overrides one field, and null, Color.Unspecified or an unspecified
     * TextUnit means keep the style's value. A non-null brush outranks maybeColor, and alpha only
     * matters when a brush is given.
     */
    fun merge(
        style: SpanStyle,
        maybeColor: Color,
        maybeBrush: Brush?,
        alpha: Float,
        maybeFontSize: TextUnit,
        maybeFontWeight: FontWeight?,
        maybeFontStyle: FontStyle?,
        maybeFontSynthesis: FontSynthesis?,
        maybeFontFamily: FontFamily?,
        maybeFontFeatureSettings: String?,
        maybeLetterSpacing: TextUnit,
        maybeBaselineShift: BaselineShift?,
        maybeTextGeometricTransform: TextGeometricTransform?,
        maybeLocaleList: LocaleList?,
        maybeBackground: Color,
        maybeTextDecoration: TextDecoration?,
        maybeShadow: Shadow?,
        maybePlatformStyle: PlatformSpanStyle?,
        maybeDrawStyle: DrawStyle?
    ): SpanStyle {
        // When nothing would change, the given style is returned as it is
        val changed = (!maybeFontSize.isUnspecified && maybeFontSize != style.fontSize) ||
            (maybeBrush == null && maybeColor != Color.Unspecified &&
                maybeColor != style.textForegroundStyle.color) ||
            (maybeFontStyle != null && maybeFontStyle != style.fontStyle) ||
            (maybeFontWeight != null && maybeFontWeight != style.fontWeight) ||
            (maybeFontFamily != null && maybeFontFamily !== style.fontFamily) ||
            (!maybeLetterSpacing.isUnspecified && maybeLetterSpacing != style.letterSpacing) ||
            (maybeTextDecoration != null && maybeTextDecoration != style.textDecoration) ||
            maybeBrush != style.textForegroundStyle.brush ||
            (maybeBrush != null && alpha != style.textForegroundStyle.alpha) ||
            (maybeFontSynthesis != null && maybeFontSynthesis != style.fontSynthesis) ||
            (maybeFontFeatureSettings != null && maybeFontFeatureSettings != style.fontFeatureSettings) ||
            (maybeBaselineShift != null && maybeBaselineShift != style.baselineShift)
        // The checks are split between changed and this condition, and the fast path needs both to
        // find no difference. Because the brush comparison is unconditional, a null maybeBrush
        // against a style that has a brush still counts as a change.
        if (!changed &&
            (maybeTextGeometricTransform == null || maybeTextGeometricTransform == style.textGeometricTransform) &&
            (maybeLocaleList == null || maybeLocaleList == style.localeList) &&
            (maybeBackground == Color.Unspecified || maybeBackground == style.background) &&
            (maybeShadow == null || maybeShadow == style.shadow) &&
            (maybePlatformStyle == null || maybePlatformStyle == style.platformStyle) &&
            (maybeDrawStyle == null || maybeDrawStyle == style.drawStyle)
        ) {
            // The existing instance is returned without building a new SpanStyle.
            return style
        }

        // The foreground is derived from the arguments alone and is passed later to
        // style.textForegroundStyle.merge.
        val color: TextForegroundStyle = when {
            maybeBrush != null -> {
                when (maybeBrush) {
                    is SolidColor -> {
                        // The brush's color is combined with alpha through modulate, so the result
                        // is a plain ColorStyle rather than a brush style.
                        val colorAlpha = modulate(alpha, maybeBrush.value)
                        if (colorAlpha != Color.Unspecified) {
                            ColorStyle(colorAlpha)
                        } else {
                            // An Unspecified combined color leaves the foreground unspecified.
                            UnspecifiedStyle
                        }
                    }

                    is ShaderBrush -> {
                        // A shader brush keeps alpha next to the brush instead of folding it into
                        // a color.
                        BrushStyle(maybeBrush, alpha)
                    }

                    else -> {
                        // Any Brush other than SolidColor or ShaderBrush makes merge throw here.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            // With no brush, an Unspecified color means the arguments carry no foreground.
            maybeColor == Color.Unspecified -> {
                UnspecifiedStyle
            }

            else -> {
                ColorStyle(maybeColor)
            }
        }

        // From here, each field takes the argument when it is non-null and otherwise keeps the
        // style's own value.
        val fontFamily = maybeFontFamily ?: style.fontFamily
        val fontWeight = maybeFontWeight ?: style.fontWeight
        val fontStyle = maybeFontStyle ?: style.fontStyle
        val fontSynthesis = maybeFontSynthesis ?: style.fontSynthesis
        val fontFeatureSettings = maybeFontFeatureSettings ?: style.fontFeatureSettings
        // letterSpacing is a non-null TextUnit, so an absent value is signalled by an unspecified
        // unit rather than by null.
        val letterSpacing = if (maybeLetterSpacing.isUnspecified) {
            style.letterSpacing
        } else {
            maybeLetterSpacing
        }
        val baselineShift = maybeBaselineShift ?: style.baselineShift
        val textGeometricTransform =
            maybeTextGeometricTransform ?: style.textGeometricTransform
        val localeList = maybeLocaleList ?: style.localeList
        // Background is likewise a non-null Color, with Color.Unspecified standing for an absent
        // value.
        val background = if (maybeBackground == Color.Unspecified) style.background else maybeBackground
        val textDecoration = maybeTextDecoration ?: style.textDecoration
        val shadow = maybeShadow ?: style.shadow
        // The platform style already set on the style takes precedence
        val platformStyle = style.platformStyle ?: maybePlatformStyle
        val drawStyle = maybeDrawStyle ?: style.drawStyle

        // fontSize follows the same unspecified rule as letterSpacing, and the foreground is
        // merged onto the style's existing one rather than replacing it.
        return SpanStyle(
            textForegroundStyle = style.textForegroundStyle.merge(color),
            fontSize = if (maybeFontSize.isUnspecified) {
                style.fontSize
            } else {
                maybeFontSize
            },
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFamily = fontFamily,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = textGeometricTransform,
            localeList = localeList,
            background = background,
            textDecoration = textDecoration,
            shadow = shadow,
            platformStyle = platformStyle,
            drawStyle = drawStyle
        )
    }

    /**
     * Returns start for fractions below 0.5 and stop otherwise: 0.49 gives start and 0.5 gives
     * stop, and values outside 0..1 still give one of the two.
     */
    fun <T> lerpDiscrete(
        fraction: Float,
        start: T,
        stop: T
    ): T {
        return if (fraction < 0.5) start else stop
    }

    /**
     * The numeric values go through d_2.w, and the result keeps start's unit bits, so lerp(10.sp,
     * 20.sp, f) stays in sp.
     */
    fun lerp(start: TextUnit, stop: TextUnit, fraction: Float): TextUnit {
        // Unspecified units carry no usable number, so the result jumps from start to stop at
        // fraction 0.5.
        if (start.isUnspecified || stop.isUnspecified) {
            return lerpDiscrete(fraction, start, stop)
        }
        require(!start.isUnspecified && !stop.isUnspecified) { "Cannot perform operation for Unspecified type." }
        // Mixing unit types, such as sp with em, throws IllegalArgumentException before any value
        // is computed.
        require(start.type == stop.type) { "Cannot perform operation for ${start.type} and ${stop.type}" }
        // Interpolated value with the unit type bits of the start value
        return pack(d_2.w(start.value, stop.value, fraction), start.packedValue and 0xff00000000L)
    }
}
