/*
 * Renders one of three home sections over the same rooms list, picked by kind: kind 0 passes it to
 * GameUiHelper.content, kind 1 to a lazy list call, and any other value to LazyCarousel.content.
 * Each branch keeps its callback in the composer's remembered slot inside its own replace group.
 * The callback is rebuilt only on the first pass or when a captured object changes identity, so
 * one callback object lasts across recompositions.
 */
package astro.home

import androidx.compose.runtime.Composer
import state.ComposerCache
import carousel.LazyCarousel
import app.webview.base.DispatchingCallback
import functions.ContentFunction3
import functions.ValueCallback2
import app.games.ui2.GameUiHelper
import io.garbebex.astro.ui.home.AstroHomeFragment
import app.factory.AlignmentValues
import app.ui.layout2.EmptyModifier

class HomeLazyItems(
    private val rooms: List<*>,
    private val fragment: AstroHomeFragment,
    private val kind: Int,
) : ContentFunction3 {
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?) {
        val composer = composerArg as Composer
        val changed = flags as Number

        when (kind) {
            0 -> {
                // Each branch uses the same skip rule: only flags with (flags and 17) equal to 16,
                // together with a skipping composer, leave the section undrawn.
                if (((((changed.toInt() and 17) xor 16) == 0) && composer.skipping)) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.b.q(EmptyModifier.instance, 6f, 0.0F, 6f, 4f, 2)
                    composer.startReplaceGroup(-457183240)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var cached = composer.rememberedValue()
                    // The DispatchingCallback is keyed on the fragment alone, since rooms goes
                    // straight to GameUiHelper rather than into the callback.
                    if (fragmentChanged || cached == ComposerCache.empty) {
                        cached = DispatchingCallback(fragment, 25)
                        composer.updateRememberedValue(cached)
                    }
                    composer.endReplaceGroup()
                    GameUiHelper.content(modifier, rooms, cached as ValueCallback2, composer, 6)
                }
            }
            1 -> {
                if (((((changed.toInt() and 17) xor 16) == 0) && composer.skipping)) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.b.o(EmptyModifier.instance, 16f, 0.0F, 2)
                    composer.startReplaceGroup(197475279)
                    val roomsChanged = composer.changedInstance(rooms)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var cached = composer.rememberedValue()
                    // Unlike the other branches, this key also includes rooms, because
                    // IndexedLambda receives the list. A new list instance, a new fragment or an
                    // empty slot rebuilds the callback.
                    if (roomsChanged or fragmentChanged || cached == ComposerCache.empty) {
                        cached = IndexedLambda(27, rooms, fragment)
                        composer.updateRememberedValue(cached)
                    }
                    composer.endReplaceGroup()
                    // The remembered IndexedLambda is passed as the list's content callback, so
                    // the rows come from rooms and fragment as captured when it was built.
                    androidx.compose.foundation.lazy.a_2.c(
                        modifier, null, null,
                        androidx.compose.foundation.layout.a_2.g(10f),
                        AlignmentValues.rowAlignment,
                        null, false,
                        cached as ValueCallback2,
                        composer, 221190, 206,
                    )
                }
            }
            else -> {
                if (((((changed.toInt() and 17) xor 16) == 0) && composer.skipping)) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(253863875)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var cached = composer.rememberedValue()
                    if (fragmentChanged || cached == ComposerCache.empty) {
                        // Kind values other than 0 and 1 land here; the handler gets the fragment
                        // and a second argument of 0, and it depends on the fragment alone.
                        cached = io.garbebex.astro.ui.home.AstroHomeActionHandler(fragment, 0)
                        composer.updateRememberedValue(cached)
                    }
                    composer.endReplaceGroup()
                    // The carousel takes the raw list and the remembered handler, with zeroes for
                    // every remaining numeric argument.
                    LazyCarousel.content(rooms, cached as ValueCallback2, 0, 0.0F, 0.0F, composer, 0)
                }
            }
        }
    }
}
