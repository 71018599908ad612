package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import palette.ExtendedColors
import palette.extendedColors

/** The app's extended text styles read from Material's typography (the offer cards' form). */
val Typography.extended: ExtendedTypography
    get() = extendedTypography(this)

/** The app's extended colour roles read from Material's colour scheme (the offer cards' form). */
val ColorScheme.extended: ExtendedColors
    get() = extendedColors()
