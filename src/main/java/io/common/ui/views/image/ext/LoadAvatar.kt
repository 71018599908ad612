package io.common.ui.views.image.ext

import app.ui.avatar.AvatarImageBinder
import app.ui.avatar.FallbackInfo
import io.common.ui.views.image.WidgetImageView

/** Loads [url] as this avatar, drawing the fallback's initials when it can't be loaded (no placeholder). */
fun WidgetImageView.loadAvatar(url: String, fallback: FallbackInfo?) {
    AvatarImageBinder.loadImage(this, url, 0, fallback)
}
