/*
 * Describes how a shimmer looks and moves: its animation spec, gradient colors, optional color
 * stops and band width. Equality is based on the values of those four properties.
 */
package app.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ShimmerTheme(
    val animationSpec: InfiniteRepeatableSpec<Float>,
    val shaderColors: List<Color>,
    val shaderColorStops: List<Float>?,
    val shimmerWidth: Dp,
) {
    // Blend mode and rotation are fixed for every theme but still take part in equality and output
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShimmerTheme) return false
        // Only the four constructor properties are compared, so separate instances built from
        // equal values are equal.
        if (animationSpec != other.animationSpec) return false
        if (shaderColors != other.shaderColors) return false
        if (shaderColorStops != other.shaderColorStops) return false
        if (shimmerWidth != other.shimmerWidth) return false
        return true
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        // Every instance mixes in the same constants, so equal themes still hash equally. Null
        // stops contribute 0.
        result = result * 31 + BlendMode.DstIn.hashCode()
        result = result * 31 + 15.0f.hashCode()
        result = result * 31 + shaderColors.hashCode()
        result = result * 31 + (shaderColorStops?.hashCode() ?: 0)
        result = result * 31 + shimmerWidth.hashCode()
        return result
    }

    override fun toString(): String =
        "ShimmerTheme(animationSpec=$animationSpec, blendMode=${BlendMode.DstIn}, rotation=15.0, " +
            "shaderColors=$shaderColors, shaderColorStops=$shaderColorStops, shimmerWidth=$shimmerWidth)"
}
