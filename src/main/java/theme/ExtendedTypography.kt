package theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The app's text styles beside Material's: [avatar] for the initials and names on image placeholders, [caption] for
 * small badge labels (the history card's missed badge), [offerTag] and [offerSavings] for the diamond offer card's tilted
 * "Offer" tag and its savings strip.
 */
class ExtendedTypography(val avatar: TextStyle, val caption: TextStyle, val offerTag: TextStyle, val offerSavings: TextStyle)

/**
 * The extended styles drawn from [typography]; the avatar style is its large title, as avatar initials use; the caption
 * its small body style (Material 3's caption-sized style); the offer tag its small label, the savings strip its medium
 * label (the sizes of a badge and a strip).
 */
fun extendedTypography(typography: Typography): ExtendedTypography =
    ExtendedTypography(
        avatar = typography.titleLarge, caption = typography.bodySmall,
        offerTag = typography.labelSmall, offerSavings = typography.labelMedium
    )

/** The same styles, for callers reading them from the typography (the history card's form). */
@JvmName("extendedTypographyOf")
fun Typography.extendedTypography(): ExtendedTypography = extendedTypography(this)
