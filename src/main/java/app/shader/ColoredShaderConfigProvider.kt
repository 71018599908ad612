/*
 * Builds the default shader config and overrides only its border: width and gradient colors,
 * falling back to resources when unset.
 */
package app.shader

import io.garbebex.app.R

import android.content.Context
import androidx.core.content.ContextCompat

class ColoredShaderConfigProvider(
    val borderWidth: Float,
    val colors: List<Int>
) : DefaultShaderConfigProvider() {

    override fun build(context: Context): ShaderConfig {

        // -1f means unset and takes dimen_space_4; an empty colors list takes the three buzz
        // colors.
        val width = if (borderWidth == -1f) context.resources.getDimension(R.dimen.dimen_space_4) else borderWidth
        val noStrokeColors = if (colors.isEmpty()) listOf(
            ContextCompat.getColor(context, R.color.buzz_start),
            ContextCompat.getColor(context, R.color.buzz_mid),
            ContextCompat.getColor(context, R.color.buzz_end)
        ) else colors

        val config = super.build(context)

        return config.copy(
            borderWidth = width,
            borderColors = noStrokeColors
        )
    }
}
