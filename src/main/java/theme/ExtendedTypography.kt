package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The app's text styles beside Material's: [avatar] for the initials and names on image placeholders. */
class ExtendedTypography(val avatar: TextStyle)

/** The extended styles drawn from [typography]; the avatar style is its large title, as avatar initials use. */
fun extendedTypography(typography: Typography): ExtendedTypography = ExtendedTypography(avatar = typography.titleLarge)
