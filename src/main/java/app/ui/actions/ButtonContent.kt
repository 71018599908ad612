/*
 * Supplies the text content for two Compose buttons. The composable receives the composer as p2
 * and flags as p3, and it either skips its group or draws one string resource in the labelLarge
 * style. The two shared instances differ only in which string they show.
 */
package app.ui.actions

import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import functions.ContentFunction3
import stringres.StringResources

/**
 * Kind 0 and any other value select the two string resources, and the companion builds one
 * instance of each.
 */
class ButtonContent(
    val kind: Int,
) : ContentFunction3 {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                // P1 is ignored; p2 must be a Composer and p3 a Number, or the casts throw.
                p2 as Composer
                val i = (p3 as Number).toInt()
                // Skips the content when nothing has changed.
                if ((i and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    // The label style is read through the composer's consume, so it is resolved
                    // where the content is composed.
                    f0_2.b(
                        StringResources.stringResource(2132018104, p2),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        p2.consume(k0_2.a).labelLarge,
                        p2, 0, 0, 65534,
                    )
                }
                Unit
            }

            else -> {
                // This branch matches kind 0 except for the resource id, so a styling change must
                // be made in both branches.
                p2 as Composer
                val i = (p3 as Number).toInt()
                if ((i and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    f0_2.b(
                        StringResources.stringResource(2132018107, p2),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        p2.consume(k0_2.a).labelLarge,
                        p2, 0, 0, 65534,
                    )
                }
                Unit
            }
        }

    companion object {
        @JvmField
        val buttonContent = ButtonContent(0)

        @JvmField
        val outlinedButtonContent = ButtonContent(1)
    }
}
