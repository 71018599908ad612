/*
 * Builds one Material 3 Typography from fifteen styles. Each style comes from textStyle, which
 * copies TextStyle.Default with sp sizes, line height, letter spacing and weight, and uses the
 * font family from ButtonIds.buttonMap unless one is passed.
 */
package ui.buttons

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyles {

    /**
     * Built once, when TextStyles is first accessed. No style here passes a font family, so all of
     * them use textStyle's default.
     */
    val textStyles: Typography = run {
        // Negative letter spacing draws glyphs closer together: -0.25 becomes -0.25.sp.
        val h3TextStyle = textStyle(
            fontSize = 57,
            letterSpacing = -0.25,
            lineHeight = 64,
            fontWeight = FontWeight.Bold,
        )

        val h2TextStyle = textStyle(
            fontSize = 45,
            lineHeight = 52,
            fontWeight = FontWeight.Bold
        )
        val h1TextStyle = textStyle(
            fontSize = 36,
            lineHeight = 44,
            fontWeight = FontWeight.Bold
        )
        val headlineLargeTextStyle = textStyle(
            fontSize = 32,
            lineHeight = 40
        )
        val headlineMediumTextStyle = textStyle(
            fontSize = 28,
            lineHeight = 36
        )
        val headlineSmallTextStyle = textStyle(
            fontSize = 24,
            lineHeight = 32
        )
        val titleLargeTextStyle = textStyle(
            fontSize = 22,
            lineHeight = 28,
            fontWeight = FontWeight.Bold
        )
        val titleMediumTextStyle = textStyle(
            fontSize = 16,
            lineHeight = 24,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15
        )
        val titleSmallTextStyle = textStyle(
            fontSize = 14,
            lineHeight = 20,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.1
        )
        // Same size, line height and spacing as titleSmall, but with Medium weight in place of
        // Bold.
        val bodyExtraLargeTextStyle = textStyle(
            fontSize = 14,
            lineHeight = 20,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.1
        )
        val bodyLargeTextStyle = textStyle(
            fontSize = 16,
            lineHeight = 24,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.5
        )
        val bodyMediumTextStyle = textStyle(
            fontSize = 14,
            lineHeight = 20,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.25
        )
        val bodySmallTextStyle = textStyle(
            fontSize = 12,
            lineHeight = 16,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.4
        )
        val labelExtraLargeTextStyle = textStyle(
            fontSize = 12,
            fontWeight = FontWeight.Medium,
            lineHeight = 16,
            letterSpacing = 0.5
        )
        val labelMediumTextStyle = textStyle(
            fontSize = 11,
            fontWeight = FontWeight.Medium,
            lineHeight = 16,
            letterSpacing = 0.5
        )

        // Arguments bind by position to Typography's displayLarge through labelSmall. So h3 fills
        // displayLarge, bodyExtraLarge fills labelLarge, labelExtraLarge fills labelMedium and
        // labelMedium fills labelSmall, and reordering this list moves styles to other slots.
        Typography(
            h3TextStyle,
            h2TextStyle,
            h1TextStyle,
            headlineLargeTextStyle,
            headlineMediumTextStyle,
            headlineSmallTextStyle,
            titleLargeTextStyle,
            titleMediumTextStyle,
            titleSmallTextStyle,
            bodyLargeTextStyle,
            bodyMediumTextStyle,
            bodySmallTextStyle,
            bodyExtraLargeTextStyle,
            labelExtraLargeTextStyle,
            labelMediumTextStyle,
        )
    }

    /**
     * Example: fontSize 16, lineHeight 24 and letterSpacing 0.5 give 16.sp, 24.sp and 0.5.sp.
     * Leaving out spacing gives 0.sp, and leaving out the weight gives Normal.
     */
    fun textStyle(
        fontFamily: FontFamily = ButtonIds.buttonMap,
        fontSize: Int,
        lineHeight: Int,
        letterSpacing: Double = 0.0,
        fontWeight: FontWeight = FontWeight.Normal,
    ): androidx.compose.ui.text.TextStyle {

        // Starting from TextStyle.Default keeps every property not set here, such as color, at its
        // default.
        return TextStyle.Default.copy(
            fontSize = fontSize.sp,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing.sp,
            lineHeight = lineHeight.sp
        )
    }
}
