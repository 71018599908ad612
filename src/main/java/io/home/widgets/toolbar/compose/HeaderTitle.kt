/*
 * Composable body that passes title, textStyle and a ClickableModifier to f0_2.b. The modifier
 * wraps a remembered ComposeHeaderTitleOne, so invoking the reference calls
 * listener.onHeaderTitlePressed. The reference is kept in the composer's remembered slot and
 * rebuilt only when the listener instance changes.
 */
package io.home.widgets.toolbar.compose

import androidx.compose.material3.f0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import callbacks.HomeToolbarListener
import k0.e_2
import kB.o_2
import kotlin.reflect.KFunction

class HeaderTitle(
    private val listener: HomeToolbarListener,
    private val title: String,
    private val textStyle: TextStyle
) : o_2 {
    override fun e(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        // For example, flags of 16 give 16 and 0x11 = 16, so the body may be skipped. Flags of 17
        // give 17, and 0 gives 0, so in both cases it always runs.
        val changedFlags = (flagsArg as Number).toInt()

        // When the flags test holds and composer.skipping is true, only composer.skipToGroupEnd() runs and no text
        // is emitted.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // composer.endReplaceGroup() below must stay paired with this call on every path.
            composer.startReplaceGroup(160885539)

            // The click reference is remembered until the listener changes.
            val current = listener
            // Compares this listener instance with the one the composer recorded on the previous
            // pass.
            val changed = composer.changedInstance(current)
            var cached = composer.rememberedValue()

            // A new reference is built when the listener changed or when the remembered value
            // equals e_2.a.
            if (changed || cached == e_2.a) {
                val o4 = ComposeHeaderTitleOne(
                    0,
                    current,
                    HomeToolbarListener::class.java,
                    "onHeaderTitlePressed",
                    "onHeaderTitlePressed()V",
                    0
                )
                // The next pass with the same listener gets this same object back from
                // rememberedValue.
                composer.updateRememberedValue(o4)

                cached = o4
            }

            // The cast holds because ComposeHeaderTitleOne extends FunctionReferenceImpl. Any
            // other stored value would throw.
            val function = cached as KFunction<*>

            // Closes the group before the modifier and text are built, so those calls sit outside
            // it.
            composer.endReplaceGroup()

            @Suppress("UNCHECKED_CAST")
            val modifier = ClickableModifier(function as () -> Unit, composer)

            f0_2.b(
                title,
                modifier,
                0L,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                textStyle,
                composer,
                0,
                3120,
                55292
            )
        }
        // Both branches return Unit.
        return Unit
    }
}
