package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The app's colour roles beside Material's scheme, as the screens read them through appColors(). */
class AppColorRoles(
    val highlight: Highlight,
    val tag: Tag,
    val banner: Banner,
    val placeholder: Placeholder
) {
    class Highlight(val primary: Color)
    class Tag(val background: Color)
    class Banner(val content: Color)
    class Placeholder(val background: Color)
}

/** The roles taken from this scheme: highlights in its secondary colour, tags and placeholders on its surface variant. */
fun ColorScheme.appColors(): AppColorRoles = AppColorRoles(
    highlight = AppColorRoles.Highlight(secondary),
    tag = AppColorRoles.Tag(surfaceVariant),
    banner = AppColorRoles.Banner(onPrimary),
    placeholder = AppColorRoles.Placeholder(surfaceVariant)
)
