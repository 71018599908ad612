package theme

import androidx.compose.ui.text.TextStyle

/**
 * Every style is required and has no default, so adding a field changes each constructor call.
 * astroTitle and limitedOffer sit with the labels.
 */
data class ExtendedTypographyScheme(
    // Display ----------------------------------------------------------------|
    // Very large decorative display text
    val displayLarge: TextStyle,

    // Headlines --------------------------------------------------------------|
    // Screen/section titles, hero headers
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,

    // Body -------------------------------------------------------------------|
    // General content text for reading/paragraphs
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val bodyExtraSmall: TextStyle,   // e.g. extra-small text
    val bodyExtraSmallNarrow: TextStyle,

    // Label ------------------------------------------------------------------|
    // Smaller text used for labels, captions, metadata, chips, etc.
    val labelLarge: TextStyle,
    val labelLargeNarrow: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
    val astroTitle: TextStyle,
    val limitedOffer: TextStyle,
)
