/*
 * Builds a square shader config with shaderType 2 and shapePath 0, plus border width and colors
 * that fall back to resources when left at their defaults.
 */
package app.shader

import io.garbebex.app.R

import android.content.Context
import androidx.core.content.ContextCompat

class SizedShaderConfigProvider(
    val borderWidth: Float = -1f,
    val colors: List<Int> = listOf()
) : ShaderConfigProvider() {

    override fun build(context: Context): ShaderConfig {

        val width = if (borderWidth == -1f) context.resources.getDimension(R.dimen.dimen_space_4) else borderWidth
        val noStrokeColors = if (colors.isEmpty()) listOf(
            ContextCompat.getColor(context, R.color.buzz_start),
            ContextCompat.getColor(context, R.color.buzz_mid),
            ContextCompat.getColor(context, R.color.buzz_end)
        ) else colors

        // The base is built here instead of inheriting DefaultShaderConfigProvider, which is why
        // shaderType ends as 2 rather than 1.
        return ShaderConfig(
            isSquare = true,
            textSize = context.resources.getDimension(R.dimen.dimen_space_0),
            textColor = ContextCompat.getColor(context, android.R.color.white)
        ).copy(
            shapePath = 0,
            shaderType = 2
        ).copy(
            borderWidth = width,
            borderColors = noStrokeColors
        )
    }
}
