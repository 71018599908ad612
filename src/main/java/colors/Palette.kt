package colors

/**
 * A tonal palette: one hue at tones 50, 60, 70, 80, 90, 95 and 98 (packed colours), in that order, as
 * AppColors builds each of the four palettes of the extended colour scheme.
 */
data class Palette(
    val tone50: Long,
    val tone60: Long,
    val tone70: Long,
    val tone80: Long,
    val tone90: Long,
    val tone95: Long,
    val tone98: Long,
)
