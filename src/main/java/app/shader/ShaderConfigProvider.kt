package app.shader

import android.content.Context

/**
 * Builds the shader settings of an image view for the view's context.
 */
abstract class ShaderConfigProvider {
    abstract fun build(context: Context): ShaderConfig
}
