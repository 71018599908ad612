package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The app's colour roles beside Material's scheme, as the screens read them through appColors(). */
class AppColorRoles(
    val highlight: Highlight,
    val tag: Tag,
    val banner: Banner,
    val placeholder: Placeholder,
    val inputField: InputField,
    val surfaces: Surfaces,
    val status: Status,
    val input: Input,
    val button: Button,
    val icon: Icon
) {
    class Highlight(val primary: Color)
    class Tag(val background: Color)
    class Banner(val content: Color)
    class Placeholder(val background: Color)
    class InputField(val background: Color)
    class Surfaces(val header: Color)
    class Status(val open: Color, val inProgress: Color, val closed: Color)
    class Input(val container: Color, val border: Color, val indicator: Color)
    class Button(val container: Color, val content: Color)
    class Icon(val background: Color)
}

/**
 * The roles taken from this scheme: highlights in its secondary colour, tags, placeholders, input fields and header
 * surfaces on its surface variant; ticket status chips in its primary (open), tertiary (in progress) and outline (closed);
 * the chat input bar's field on the surface variant with an outline border and indicator, its send button in the
 * primary / on-primary pair; round icon buttons (a voice message's play button) on the primary colour.
 */
fun ColorScheme.appColors(): AppColorRoles = AppColorRoles(
    highlight = AppColorRoles.Highlight(secondary),
    tag = AppColorRoles.Tag(surfaceVariant),
    banner = AppColorRoles.Banner(onPrimary),
    placeholder = AppColorRoles.Placeholder(surfaceVariant),
    inputField = AppColorRoles.InputField(surfaceVariant),
    surfaces = AppColorRoles.Surfaces(surfaceVariant),
    status = AppColorRoles.Status(open = primary, inProgress = tertiary, closed = outline),
    input = AppColorRoles.Input(container = surfaceVariant, border = outline, indicator = outline),
    button = AppColorRoles.Button(container = primary, content = onPrimary),
    icon = AppColorRoles.Icon(background = primary)
)

/** The same roles in the property form the chat input bar reads (MaterialTheme.colorScheme.appColors.input...). */
val ColorScheme.appColors: AppColorRoles
    get() = appColors()
