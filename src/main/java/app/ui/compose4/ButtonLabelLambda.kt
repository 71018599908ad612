/*
 * Implements one three-argument composable body whose branch is picked by kind, drawing label
 * inside a button, a lazy-list item or a badged box. Each branch casts scope, composer and the
 * changed bitmask, then either calls skipToGroupEnd when the changed bits and composer.skipping
 * allow it, or emits content. Kinds 0, 1, 2 and 5 run identical code with the button label text
 * style, and kind 3 passes different argument values to the same call. Kind 4 renders
 * GameBoardContent for a list item, kind 6 draws badge text, and any other kind builds a badge
 * that wraps a nested kind 6 instance.
 */
package app.ui.compose4

import app.functions.StringUtils
import app.ui.layout2.EmptyModifier
import app.notifications.createAnimateItemElement
import colors.ColorDefaults
import layout.ButtonScope
import layout.BadgedBoxScope
import lazy.ItemScope
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import theme.TextStyles
import functions.ContentFunction3
import game.GameBoardContent
import composables.ComposableLambdas

// Shared body of several composable lambdas; kind picks which one runs.
class ButtonLabelLambda(
    val label: String?,
    val kind: Int,
) : ContentFunction3 {

    /**
     * Always returns Unit after the branch runs. A scope, composer or changed argument of another
     * type throws ClassCastException at the cast.
     */
    override fun invoke(
        scope: Any?,
        composerParam: Any?,
        changedParam: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val buttonScope = scope as ButtonScope
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()

                // The test passes only when bit 0x10 is set and bit 0x01 is clear, e.g. 0x10
                // passes and 0x11 or 0x00 does not. It also needs composer.skipping to be true,
                // otherwise the label is drawn.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The style is looked up through composer.consume on every run that is not
                    // skipped, and its buttonLabel field is passed as the text style argument.
                    val bodyStyle = (composer.consume(k0_2.a) as TextStyles).buttonLabel
                    f0_2.b(
                        label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65534,
                    )
                }

            }
            1 -> {
                // Same casts, skip test and label call as kind 0; only the kind number differs.
                val buttonScope = scope as ButtonScope
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()

                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bodyStyle = (composer.consume(k0_2.a) as TextStyles).buttonLabel
                    f0_2.b(
                        label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65534,
                    )
                }

            }
            2 -> {
                val buttonScope = scope as ButtonScope
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()

                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bodyStyle = (composer.consume(k0_2.a) as TextStyles).buttonLabel
                    f0_2.b(
                        label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65534,
                    )
                }

            }
            3 -> {
                val buttonScope = scope as ButtonScope
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()

                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bodyStyle = (composer.consume(k0_2.a) as TextStyles).buttonLabel
                    // Unlike kinds 0, 1, 2 and 5, this call passes 2 and 1 in place of two zeros
                    // and different trailing integers, so its text can be drawn differently from
                    // the other button labels.
                    f0_2.b(
                        label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        bodyStyle, composer, 0, 3120, 55294,
                    )
                }

            }
            4 -> {
                val item = scope as ItemScope
                val composer = composerParam as Composer
                var changed = (changedParam as Number).toInt()

                // Bits 2 and 4 are filled in only when the caller left both clear. 4 is used when
                // composer.changed(item) is true, otherwise 2.
                if ((changed and 6) == 0) {
                    // For example, changed 0x10 with composer.changed(item) false becomes 0x12,
                    // which passes the skip test below when skipping. With composer.changed(item)
                    // true it becomes 0x14, and the content is drawn.
                    changed = changed or (if (composer.changed(item)) 4 else 2)
                }
                // This branch masks 0x13 rather than 0x11, so bit 0x02 must also be set, along
                // with 0x10 and with 0x01 clear, for the group to be skipped.
                if ((changed and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item scope is turned into an element through createAnimateItemElement
                    // and passed with the label to GameBoardContent.
                    GameBoardContent(
                        0,
                        composer,
                        label,
                        createAnimateItemElement(item),
                    )
                }

            }
            5 -> {
                val buttonScope = scope as ButtonScope
                // Another copy of the kind 0 button label path.
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()

                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bodyStyle = (composer.consume(k0_2.a) as TextStyles).buttonLabel
                    f0_2.b(
                        label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65534,
                    )
                }

            }
            6 -> {
                // Text shown inside the badge
                val buttonScope = scope as ButtonScope
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()

                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The content colour from ColorDefaults and the badgeLabel style are passed
                    // here instead of the button label style, along with different integer
                    // arguments.
                    f0_2.b(
                        label, null, ColorDefaults.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.consume(k0_2.a) as TextStyles).badgeLabel, composer, 384, 0, 65530,
                    )
                }

            }
            else -> {
                val boxScope = scope as BadgedBoxScope
                val composer = composerParam as Composer
                val changed = (changedParam as Number).toInt()

                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null label, or one StringUtils.isBlank accepts, draws nothing. Otherwise
                    // the text goes into a nested ButtonLabelLambda of kind 6, so the badge text
                    // is drawn by the branch above.
                    label?.takeIf { !StringUtils.isBlank(it) }
                        ?.let { text ->
                            androidx.compose.material3.f_2.a(
                                w.l(androidx.compose.foundation.layout.b.k(EmptyModifier.instance, 4, 0), 16),
                                ColorDefaults.containerColor,
                                ColorDefaults.contentColor,
                                ComposableLambdas.create(
                                    1762582856,
                                    ButtonLabelLambda(text, 6),
                                    composer
                                ),
                                composer,
                                3510
                            )
                        }
                }

            }
        }

        return Unit
    }
}
