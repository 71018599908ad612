package app.ui.avatar

import androidx.annotation.DrawableRes
import app.shader.ShaderConfigProvider
import io.common.ui.views.image.WidgetImageView
import io.common.ui.views.status.CreatorStatusView

/** The profile picture ringed in the colour of [status] (AvatarImageBinder.setStatusImage). */
fun WidgetImageView.setProfileImage3(
    status: CreatorStatusView.Status,
    image: String,
    @DrawableRes placeholderRes: Int,
    fallback: FallbackInfo?,
) = AvatarImageBinder.setStatusImage(this, status, image, placeholderRes, fallback)

/** The profile picture over [background] (AvatarImageBinder.setImageWithBackground). */
fun WidgetImageView.setProfileImage2(
    image: String,
    background: ShaderConfigProvider,
    @DrawableRes placeholderRes: Int,
    fallback: FallbackInfo?,
) = AvatarImageBinder.setImageWithBackground(this, image, background, placeholderRes, fallback)
