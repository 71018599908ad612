package io.home.widgets.toolbar.compose

import androidx.compose.foundation.c_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import app.ui5.BrandText
import callbacks.HomeToolbarListener
import androidx.compose.material3.Typography
import k0.e_2
import kB.o_2
import kotlin.reflect.KFunction
import apptheme.AppTheme
import u1.a_2
import w0.k_2

class HeaderIconButton(
    private val listener: HomeToolbarListener
) : o_2 {
    override fun e(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val changedFlags = (flagsArg as Number).toInt()

        // When the flags test holds and composer.skipping is true, only composer.skipToGroupEnd() runs, and neither
        // the icon nor the text is emitted.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = k_2.a

            // The icon is emitted before the text, so it comes first in this scope.
            c_2.b(
                a_2.D(
                    2131232159,
                    0,
                    composer
                ),
                null,
                modifier,
                null,
                null,
                0.0f,
                composer,
                432,
                120
            )

            // The text comes from BrandText and not from a parameter, so every instance shows the
            // same title.
            val brandTitle = BrandText.title
            // This is resolved again on each pass that is not skipped. The value of k0_2.a must be
            // a Typography or the cast throws.
            val textStyle = AppTheme.typography(
                composer.consume(k0_2.a) as Typography,
                composer
            ).toolbarTitle

            // composer.endReplaceGroup() below must stay paired with this call on every path.
            composer.startReplaceGroup(160977987)

            // The click reference is remembered until the listener changes.
            val current = listener
            val changed = composer.changedInstance(current)
            var cached = composer.rememberedValue()

            if (changed || cached == e_2.a) {
                // A tap calls the same onHeaderTitlePressed as in HeaderTitle.
                val o4 = ComposeHeaderTitleTwo(
                    0,
                    current,
                    HomeToolbarListener::class.java,
                    "onHeaderTitlePressed",
                    "onHeaderTitlePressed()V",
                    0
                )
                composer.updateRememberedValue(o4)

                cached = o4
            }

            val function = cached as KFunction<*>

            composer.endReplaceGroup()

            @Suppress("UNCHECKED_CAST")
            f0_2.c(
                brandTitle,
                ClickableModifier(function as () -> Unit, composer),
                0L,
                0L,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                null,
                textStyle,
                composer,
                6,
                3120,
                120828
            )
        }

        // This always returns Unit, and all output goes through composer.
        return Unit
    }
}
