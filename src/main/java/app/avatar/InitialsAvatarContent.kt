/*
 * Draws an avatar's initials as a composable lambda. It passes the fallback text to the initials
 * component with an empty second field.
 */
package app.avatar

import androidx.compose.runtime.Composer
import app.ui.avatar.FallbackInfo
import app.ui.compose.UiComponents
import ui.color.AvatarColors
import ui.text.ButtonTextStyle

class InitialsAvatarContent(
    val fallbackInfo: FallbackInfo?,
    val size: Float,
    val colors: AvatarColors,
    val textStyle: ButtonTextStyle,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The call is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. In every other case the initials are drawn.
        if (changed and 3 != 2 || !composer.skipping) {
            // Only textForInitials is carried into the new FallbackInfo, so its other field is not
            // passed on. A null fallbackInfo stays null.
            UiComponents.AvatarInitialsK(
                fallbackInfo?.let { FallbackInfo(it.textForInitials, "") },
                size,
                0f,
                colors,
                textStyle,
                composer,
                384
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
