package app.telvilio

import io.garbebex.app.R

import badge.BadgeContent
import colors.ColorDefaults
import f0.p0_2
import functions.ContentFunction3
import text.LinkResult
import theme.DimensionValue

/**
 * kind 0 renders themed text; every other kind draws a badge, in dark theme only.
 */
class TelviLioContent(private val darkTheme: Boolean, private val kind: Int) : ContentFunction3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.d_2
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: jump past this group.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val pair = if (darkTheme) {
                        composer.startReplaceGroup(504037255)
                        // The pair holds the string resource first and the theme value second.
                        val header = R.string.FontFamily_Normal to (composer.consume(androidx.compose.material3.k0_2.a) as p0_2).g
                        composer.endReplaceGroup()
                        header
                    } else {
                        composer.startReplaceGroup(504128550)
                        val header = R.string.FontFamily_Normal to (composer.consume(androidx.compose.material3.k0_2.a) as p0_2).h
                        composer.endReplaceGroup()
                        header
                    }
                    // The arguments go in reverse pair order, theme value before resource id.
                    LinkResult.renderText(null, pair.second, pair.first, null, composer, 0, 9)
                }
            }

            else -> {
                // Nothing changed and the composer may skip: jump past this group.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (darkTheme) {
                    androidx.compose.material3.f_2.a(
                        androidx.compose.foundation.layout.w.l(
                            androidx.compose.foundation.layout.b.k(w0.k_2.a, 4f, -5f), 8f
                        ),
                        (composer.consume(androidx.compose.material3.h_2.a) as DimensionValue).badgeColor,
                        ColorDefaults.contentColor,
                        BadgeContent.content,
                        composer,
                        3462
                    )
                }
            }
        }
        // Every path returns Unit.
        return Unit
    }
}
