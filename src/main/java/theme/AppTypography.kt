package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The app's named text styles beside Material's, as the screens read them through appTypography. */
class AppTypography(
    val bannerTitle: TextStyle,
    val tag: TextStyle,
    val body: TextStyle,
    val chip: TextStyle
)

/** The styles taken from this typography: banner titles as titles, tags and chips as labels, body as body text. */
fun Typography.appTypography(): AppTypography = AppTypography(
    bannerTitle = titleMedium,
    tag = labelSmall,
    body = bodyMedium,
    chip = labelMedium
)

/** The same styles, in the property form that some screens read. */
val Typography.appTypography: AppTypography get() = appTypography()
