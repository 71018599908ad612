/*
 * Decorates a text field's inner content when called with the inner field lambda, a Composer and
 * change flags. When the flags show nothing changed and the composer is skipping, it emits nothing
 * new. Otherwise it builds an interaction source, padding, colors and two content lambdas, and
 * passes them with text to defaults.b. The constructor fields are captured once and read on every
 * call.
 */
package ui.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import L.J_2
import androidx.compose.material3.c0
import androidx.compose.runtime.Composer
import app.dispatch.ComposeNodeHelper
import app.ui.compose2.TextLambda
import graphics.ColorDefaults
import input.ViewModelDefinitionD
import lambdas.ComposableLambdas
import resources.DrawableUtils
import state.ComposerCache

class TextFieldLayoutBlock(
    val text: String,
    val placeholder: String,
    val singleLine: Boolean,
    val onTextChange: () -> Unit,
    val minLines: Int,
    val maxLines: Int,
) : (Function2<Composer, Int, Unit>, Composer, Int) -> Unit {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // dirty starts as the caller's change flags and gains bits describing innerTextField
        // before the skip test.
        var dirty = changed
        // When bits 0x6 of changed are 0, they are filled with 4 or 2 from
        // composer.changedInstance(innerTextField).
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changedInstance(innerTextField)) 4 else 2
        }

        // The first branch needs bits 0x2 and 0x10 set, bit 0x1 clear and composer.skipping true. For
        // example, dirty 2 never qualifies.
        if (dirty and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val defaults = c0.a
            val visualTransformation = ViewModelDefinitionD.DEFAULT
            // The start and end replace-group calls must be paired. On first composition
            // rememberedValue returns ComposerCache.EMPTY, so a new source is created and stored.
            // Later recompositions reuse it, keeping interaction state across frames.
            composer.startReplaceGroup(-1852689779)
            val remembered = composer.rememberedValue()
            val interactionSource = (
                if (remembered === ComposerCache.EMPTY) ComposeNodeHelper.createAndRemember(composer) else remembered
                ) as MutableInteractionSource
            composer.endReplaceGroup()
            val padding = 14f
            // Uses the 14f padding in the first, second and fourth positions and 0f in the third.
            val contentPadding = J_2(padding, padding, 0f, padding)
            val defaultColor = ColorDefaults.defaultColor
            // The first three arguments come from one color resource, the next two are
            // defaultColor and the last two come from a second resource. composer goes last.
            val colors = c0.c(
                DrawableUtils.getColor(2131099877, composer), DrawableUtils.getColor(2131099877, composer),
                DrawableUtils.getColor(2131099877, composer), defaultColor, defaultColor,
                DrawableUtils.getColor(2131100033, composer),
                DrawableUtils.getColor(2131100033, composer), composer
            )
            val placeholderContent = ComposableLambdas.create(
                976370630,
                TextLambda(this.placeholder, 1), composer
            )
            // Copies the fields into locals before they are handed to ActionButtonContent for the
            // action slot.
            val minLines = this.minLines
            val maxLines = this.maxLines
            val singleLine = this.singleLine
            val onTextChange = this.onTextChange
            val actionContent = ComposableLambdas.create(
                101582743,
                ActionButtonContent(onTextChange, singleLine, minLines, maxLines), composer
            )
            // The flag expression moves innerTextField's bits into the 0x70 range. For example,
            // dirty 4 gives 32 (0x20) and dirty 2 gives 16 (0x10), and either is then ORed with
            // 0x6036d80.
            defaults.b(
                this.text, innerTextField, true, true, visualTransformation, interactionSource, placeholderContent, null,
                actionContent, null, colors, contentPadding, BattleNavManager.content,
                composer, dirty shl 3 and 0x70 or 0x6036d80, 113246214, 31424
            )
        }
    }
}
