// Part of the h_2 stand-in (androidx.compose.material3.h_2.f, the shrunk lightColorScheme default-args entry):
// Java cannot name the served lightColorScheme's mangled entry, so h_2.f hands on here. c holds the 36 colours
// (packed Color values) in lightColorScheme's parameter order; a set bit in mask0 (slots 0-31) or mask1 (slots
// 32-35) leaves that slot to lightColorScheme's own default (surfaceTint's default is primary).
@file:JvmName("LightSchemeDefaults")

package androidx.compose.material3

import androidx.compose.ui.graphics.Color

fun lightColorSchemeMasked(c: LongArray, mask0: Int, mask1: Int): ColorScheme {
    val d = lightColorScheme()
    fun v(i: Int, default: Color): Color {
        val bit = if (i < 32) (mask0 ushr i) and 1 else (mask1 ushr (i - 32)) and 1
        return if (bit != 0) default else Color(c[i].toULong())
    }
    val primary = v(0, d.primary)
    return lightColorScheme(
        primary = primary,
        onPrimary = v(1, d.onPrimary),
        primaryContainer = v(2, d.primaryContainer),
        onPrimaryContainer = v(3, d.onPrimaryContainer),
        inversePrimary = v(4, d.inversePrimary),
        secondary = v(5, d.secondary),
        onSecondary = v(6, d.onSecondary),
        secondaryContainer = v(7, d.secondaryContainer),
        onSecondaryContainer = v(8, d.onSecondaryContainer),
        tertiary = v(9, d.tertiary),
        onTertiary = v(10, d.onTertiary),
        tertiaryContainer = v(11, d.tertiaryContainer),
        onTertiaryContainer = v(12, d.onTertiaryContainer),
        background = v(13, d.background),
        onBackground = v(14, d.onBackground),
        surface = v(15, d.surface),
        onSurface = v(16, d.onSurface),
        surfaceVariant = v(17, d.surfaceVariant),
        onSurfaceVariant = v(18, d.onSurfaceVariant),
        surfaceTint = v(19, primary),
        inverseSurface = v(20, d.inverseSurface),
        inverseOnSurface = v(21, d.inverseOnSurface),
        error = v(22, d.error),
        onError = v(23, d.onError),
        errorContainer = v(24, d.errorContainer),
        onErrorContainer = v(25, d.onErrorContainer),
        outline = v(26, d.outline),
        outlineVariant = v(27, d.outlineVariant),
        scrim = v(28, d.scrim),
        surfaceBright = v(29, d.surfaceBright),
        surfaceContainer = v(30, d.surfaceContainer),
        surfaceContainerHigh = v(31, d.surfaceContainerHigh),
        surfaceContainerHighest = v(32, d.surfaceContainerHighest),
        surfaceContainerLow = v(33, d.surfaceContainerLow),
        surfaceContainerLowest = v(34, d.surfaceContainerLowest),
        surfaceDim = v(35, d.surfaceDim),
    )
}
