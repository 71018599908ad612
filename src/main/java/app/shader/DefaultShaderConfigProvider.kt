/*
 * Supplies the base shader config: square, white text sized by dimen_space_0, shaderType 1, every
 * other field at its ShaderConfig default.
 */
package app.shader

import io.garbebex.app.R

import android.content.Context
import androidx.core.content.ContextCompat

open class DefaultShaderConfigProvider : ShaderConfigProvider() {

    override fun build(context: Context): ShaderConfig = ShaderConfig(
        isSquare = true,
        textSize = context.resources.getDimension(R.dimen.dimen_space_0),
        textColor = ContextCompat.getColor(context, android.R.color.white)
    ).copy(
        shaderType = 1
    )
}
