/*
 * Supplies composable content that is called with a scope, a Composer and a change-flags integer,
 * and always returns Unit. The kind chosen at construction decides what is drawn. Kind 0 renders
 * text from a font-family string resource, using the Typography read from the composer: titleLarge
 * when darkTheme is set and titleMedium otherwise. Any other kind draws the small error-coloured
 * badge dot, and only when darkTheme is true. Both paths jump to their group end when the composer
 * reports no change and may skip.
 */
package app.telvilio

import io.garbebex.app.R

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Typography
import functions.ContentFunction3
import text.LinkResult

class TelviLioContent(private val darkTheme: Boolean, private val kind: Int) : ContentFunction3 {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        // Worked example: changed = 16 gives 16 and 0x11 = 16, so it can skip, while changed = 17
        // gives 17 and always renders.
        val changed = (changedArg as Number).toInt()
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: jump past this group.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The two branches use distinct replace-group keys, so Compose keeps the dark
                    // and light variants as separate groups. Each start is closed before the text
                    // renders.
                    val pair = if (darkTheme) {
                        composer.startReplaceGroup(504037255)
                        val header = R.string.FontFamily_Normal to (composer.consume(androidx.compose.material3.k0_2.a) as Typography).titleLarge
                        composer.endReplaceGroup()
                        header
                    } else {
                        composer.startReplaceGroup(504128550)
                        val header = R.string.FontFamily_Normal to (composer.consume(androidx.compose.material3.k0_2.a) as Typography).titleMedium
                        composer.endReplaceGroup()
                        header
                    }
                    // pair.first supplies the string resource and pair.second the text style.
                    LinkResult.renderText(null, pair.second, pair.first, null, composer, 0, 9)
                }
            }

            else -> {
                // Nothing changed and the composer may skip: jump past this group.
                if (changed and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (darkTheme) {
                    // The composable lambda is called through its (Composer, Int) function type,
                    // passing this composer and 0 change flags.
                    @Suppress("UNCHECKED_CAST")
                    (badgeDot as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
        return Unit
    }
}

/** The small badge dot (8.dp, nudged 4.dp right and 5.dp up) in the colour scheme's error colour, Material's badge default. */
private val badgeDot: @Composable () -> Unit = {
    Badge(
        modifier = Modifier.offset(4.dp, (-5).dp).size(8.dp),
        containerColor = MaterialTheme.colorScheme.error
    )
}
