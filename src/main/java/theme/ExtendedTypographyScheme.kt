package theme

import ui.text.F_2

/**
 * Every style is required and has no default, so adding a field changes each constructor call.
 * astroTitle and limitedOffer sit with the labels.
 */
data class ExtendedTypographyScheme(
    // Display ----------------------------------------------------------------|
    // Very large decorative display text
    val displayLarge: F_2,

    // Headlines --------------------------------------------------------------|
    // Screen/section titles, hero headers
    val headlineLarge: F_2,
    val headlineMedium: F_2,

    // Body -------------------------------------------------------------------|
    // General content text for reading/paragraphs
    val bodyLarge: F_2,
    val bodyMedium: F_2,
    val bodySmall: F_2,
    val bodyExtraSmall: F_2,   // e.g. extra-small text
    val bodyExtraSmallNarrow: F_2,

    // Label ------------------------------------------------------------------|
    // Smaller text used for labels, captions, metadata, chips, etc.
    val labelLarge: F_2,
    val labelLargeNarrow: F_2,
    val labelMedium: F_2,
    val labelSmall: F_2,
    val astroTitle: F_2,
    val limitedOffer: F_2,
)
