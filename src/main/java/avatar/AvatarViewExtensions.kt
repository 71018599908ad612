package avatar

import androidx.annotation.DrawableRes
import app.shader.ShaderConfigProvider
import app.ui.avatar.AvatarImageBinder
import app.ui.avatar.FallbackInfo
import io.common.ui.views.image.WidgetImageView

/** Loads [imagePath] over [shaderProvider]'s background, as [AvatarImageBinder.setImageWithBackground] does. */
fun WidgetImageView.setImageWithBackground(
    imagePath: String,
    shaderProvider: ShaderConfigProvider,
    @DrawableRes defaultLogo: Int = 0,
    fallback: FallbackInfo?
) = AvatarImageBinder.setImageWithBackground(this, imagePath, shaderProvider, defaultLogo, fallback)

/** Loads [image] with [placeholderRes] until it is there, as [AvatarImageBinder.loadImage] does. */
fun WidgetImageView.loadImage(image: String, @DrawableRes placeholderRes: Int, fallback: FallbackInfo?) =
    AvatarImageBinder.loadImage(this, image, placeholderRes, fallback)
