/*
 * Draws one of two header pieces, chosen by kind: kind 0 draws clickable, link-styled text from a
 * string resource, and any other value draws a SectionHeader. Both paths build a
 * BannerCarouselItem (an AstroHomeAction alias) over the fragment and keep it in the composer's
 * remembered slot. They reuse it until the fragment instance changes, then pass it on as the click
 * Provider.
 */
package astro.home

import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import state.ComposerCache
import functions.ContentFunction3
import functions.NoArgFunction as Provider
import astro.home.AstroHomeAction as BannerCarouselItem
import graphics.EffectMapper
import io.garbebex.astro.ui.home.AstroHomeFragment
import app.ui.util.UiHelpers
import sections.SectionHeader
import text.TextStyle as ButtonTextStyle
import theme.linkStyle
import text.TextAlignment
import textalign.TextAlignment as TextIndentHolder
import material.TypeScale
import app.ui.layout2.EmptyModifier

class HomeHeaderItem(
    private val fragment: AstroHomeFragment,
    private val kind: Int,
) : ContentFunction3 {
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?) {
        val composer = composerArg as Composer
        val changed = flags as Number

        when (kind) {
            0 -> {
                // Drawing is skipped only when flags and 17 equal 16 and the composer is skipping,
                // so flags 16 can skip while 0 or 17 always redraws.
                if (((changed.toInt() and 17) xor 16) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.b.q(w0.k_2.a, 4f, 0.0F, 0.0F, 0.0F, 14)
                    // The replace group wraps the remembered-value read and write, so the cached
                    // action stays in a stable slot between recompositions.
                    composer.startReplaceGroup(2067372658)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var cached = composer.rememberedValue()
                    // A new action is built on the first pass, while the slot still holds
                    // ComposerCache.empty, or when changedInstance reports a different fragment
                    // object.
                    if (fragmentChanged || cached == ComposerCache.empty) {
                        // The second argument, 6 here and 7 in the other branch, is the only
                        // difference between the two actions this class builds.
                        cached = BannerCarouselItem(fragment, 6, false)
                        composer.updateRememberedValue(cached)
                    }
                    composer.endReplaceGroup()
                    // The remembered action becomes the click handler on the padded modifier built
                    // above, cast to Provider.
                    val clickable = androidx.compose.foundation.c_2.g(modifier, false, null, cached as Provider, 7)
                    // The text style is the theme's linkStyle, copied with a fixed colour passed
                    // through EffectMapper.colorOf, and the string is loaded through UiHelpers.
                    f0_2.b(
                        UiHelpers.loadString(2132017307, composer), clickable,
                        0L, 0L, null, 0L, null,
                        TextIndentHolder(3), 0L, 0, false, 0, 0,
                        ButtonTextStyle.copyWith(
                            (composer.consume(k0_2.a) as TypeScale).linkStyle,
                            EffectMapper.colorOf(4287835628L), 0L,
                            TextAlignment.standard, null, 0L, null, 0L, null, null, 16777210,
                        ),
                        composer, 0, 0, 65020,
                    )
                }
            }
            else -> {
                if (((changed.toInt() and 17) xor 16) == 0 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(253858116)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var cached = composer.rememberedValue()
                    if (fragmentChanged || cached == ComposerCache.empty) {
                        cached = BannerCarouselItem(fragment, 7, false)
                        composer.updateRememberedValue(cached)
                    }
                    composer.endReplaceGroup()
                    // The same remembered-action pattern as kind 0 applies here, but the action
                    // goes to SectionHeader as its Provider, together with a string resource id.
                    SectionHeader.show(
                        null, null, 2132017305, cached as Provider, composer, 0, 3,
                    )
                }
            }
        }
    }
}
