package avatar

import androidx.annotation.DrawableRes
import app.shader.ShaderConfigProvider
import app.ui.avatar.AvatarImageBinder
import app.ui.avatar.FallbackInfo
import io.common.ui.views.image.WidgetImageView

/** The profile picture over the shader background (AvatarImageBinder.setImageWithBackground). */
fun WidgetImageView.setImageWithBackground(
    imagePath: String,
    shaderProvider: ShaderConfigProvider,
    @DrawableRes defaultLogo: Int,
    fallback: FallbackInfo?,
) = AvatarImageBinder.setImageWithBackground(this, imagePath, shaderProvider, defaultLogo, fallback)
