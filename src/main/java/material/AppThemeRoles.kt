package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/**
 * The app's colour roles read from Material's scheme, packed in a Long as the callers pass them on.
 * GUESS: each role takes the Material role its component uses by default (the tab indicator = primary, a filter
 * chip's unselected border = outline, its selected and unselected label = on-secondary-container and
 * on-surface-variant, a top bar's title = on-surface).
 */
val ColorScheme.accent: Long
    get() = primary.value.toLong()

val ColorScheme.unselectedBorder: Long
    get() = outline.value.toLong()

val ColorScheme.selectedText: Long
    get() = onSecondaryContainer.value.toLong()

val ColorScheme.unselectedText: Long
    get() = onSurfaceVariant.value.toLong()

val ColorScheme.toolbarContent: Long
    get() = onSurface.value.toLong()

/** A chip's shape: Material's chip shape, the theme's small shape (GUESS). */
val Shapes.chipShape: Shape
    get() = small
