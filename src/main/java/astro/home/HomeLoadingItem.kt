/*
 * Draws a loading-time section header from a string resource, picked by kind. Kind 0 uses the
 * theme's heading style copied at 18 sp, and any other value passes no style. The companion holds
 * one prebuilt instance of each kind.
 */
package astro.home

import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import functions.ContentFunction3
import sections.SectionHeader
import text.TextStyle as ButtonTextStyle
import material.TypeScale
import theme.headingStyle
import textunits.TextUnits

class HomeLoadingItem(
    private val kind: Int,
) : ContentFunction3 {
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?) {
        val composer = composerArg as Composer
        val changed = flags as Number

        when (kind) {
            0 -> {
                // Skipping happens only when flags and 17 equal 16 and the composer is skipping;
                // flags 0 or 17 always draw.
                if (((changed.toInt() and 17) xor 16) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the heading style and the 18 sp size are set in the copy; the other
                    // arguments are zero or null, and the final mask value goes with them.
                    SectionHeader.show(
                        null,
                        ButtonTextStyle.copyWith(
                            (composer.consume(k0_2.a) as TypeScale).headingStyle,
                            0L, TextUnits.sp(18), null, null, 0L, null, 0L,
                            null, null, 16777213,
                        ),
                        2132017289, null, composer, 0, 9,
                    )
                }
            }
            else -> {
                if (((changed.toInt() and 17) xor 16) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No style and no Provider are given, so this header depends on the resource
                    // id and its own defaults.
                    SectionHeader.show(null, null, 2132017285, null, composer, 0, 11)
                }
            }
        }
    }

    /**
     * Each instance holds only kind, so the two shared objects can serve every composition without
     * per-call state.
     */
    companion object {
        @JvmField
        val titleItem = HomeLoadingItem(0)

        @JvmField
        val messageItem = HomeLoadingItem(1)
    }
}
