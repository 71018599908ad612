/*
 * Draws one of several row slot contents chosen by an integer variant, so one Function3 class
 * serves as the five shared lambdas in the companion object. Compose calls invoke with the row
 * scope, the composer and the change bits, and every branch first tests those bits to decide
 * whether it can skip. Variant 0 builds a layout node around a "Skip" label, variant 1 draws a
 * fixed title, variants 2 and 3 draw an image followed by BrandText.title, and any other value
 * draws an icon button with a remembered click action.
 */
package app.ui5

import D0.u_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import app.ui.actions.ClickAction
import apptheme.AppTheme
import f0.A_2
import androidx.compose.material3.Typography

/** Slot contents of the home toolbar; [variant] selects which one is drawn. */
class HomeToolbarContent(val variant: Int) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Variants 0 to 3 are matched exactly, and 4 or any other value falls to the else branch.
        when (variant) {
            // The skip test needs bit 4 set and bit 0 clear. changed = 16 gives 16 and may skip,
            // while changed = 17 gives 17 and always recomposes.
            0 -> {
                // skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // layout node that holds the label
                    val modifier = w.c(w0.k_2.a, 1.0f)
                    val measurePolicy = androidx.compose.foundation.layout.e_2.e(w0.b.e, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.b.c(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    // Node emission must stay balanced: startReusableNode here is closed by
                    // endNode after the label. In between, the node is created on first insertion
                    // and reused otherwise.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.m(composer, measurePolicy, androidx.compose.ui.node.d_2.f)
                    androidx.compose.runtime.e_2.m(composer, localMap, androidx.compose.ui.node.d_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, which avoids a redundant write on unchanged
                    // recompositions.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        A3.i_2.L(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.m(composer, materialized, androidx.compose.ui.node.d_2.d)
                    // The label takes the labelMedium style from the theme typography and its
                    // colour from the colour scheme's primary.
                    val textStyle = (composer.consume(k0_2.a) as Typography).labelMedium
                    f0_2.b("Skip", null, (composer.consume(androidx.compose.material3.h_2.a) as androidx.compose.material3.ColorScheme).primary.value.toLong(), 0L, null, 0L, null,
                        null, 0L, 2, false, 1, 0, textStyle, composer, 6, 3120, 55290)
                    composer.endNode()
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    f0_2.b("Brightwave", null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        (composer.consume(k0_2.a) as Typography).titleMedium, composer, 6, 3120, 55294)
                }
            }
            // Variants 2 and 3 run identical code: an image from resource 2131232159 with no
            // description, then BrandText.title in the AppTheme toolbarTitle style.
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = w0.k_2.a
                    androidx.compose.foundation.c_2.b(u1.a_2.D(2131232159, 0, composer), null, modifier, null, null, 0.0f,
                        composer, 432, 120)
                    f0_2.c(BrandText.title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null,
                        AppTheme.typography(composer.consume(k0_2.a) as Typography, composer).toolbarTitle, composer,
                        6, 3120, 120830)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = w0.k_2.a
                    androidx.compose.foundation.c_2.b(u1.a_2.D(2131232159, 0, composer), null, modifier, null, null, 0.0f,
                        composer, 432, 120)
                    f0_2.c(BrandText.title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null,
                        AppTheme.typography(composer.consume(k0_2.a) as Typography, composer).toolbarTitle, composer,
                        6, 3120, 120830)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-623307985)
                    // remembered click action
                    var cached = composer.rememberedValue()
                    // On first composition the slot holds the k0.e_2.a marker, so a ClickAction(0)
                    // is created and stored. Later passes reuse that same instance, which keeps
                    // the onClick argument stable.
                    if (cached === k0.e_2.a) {
                        cached = ClickAction(0)
                        composer.updateRememberedValue(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.endReplaceGroup()
                    // Draws an icon button with tintedIconContent, whose colour argument is built
                    // from 0.08f and the scheme's onSurface colour.
                    androidx.compose.material3.c_2.f(onClick, null, false,
                        A_2.b(u_2.b(0.08f, (composer.consume(androidx.compose.material3.h_2.a) as androidx.compose.material3.ColorScheme).onSurface.value.toLong()),
                            D0.N_2.c(452984831), composer),
                        null, IconComposables.tintedIconContent, composer, 1572870, 54)
                }
            }
        }
    }

    /**
     * Holds one shared instance for each variant from 0 to 4, and backIcon and backAction draw the
     * same content.
     */
    companion object {
        @JvmField
        val skipLabel = HomeToolbarContent(0)

        @JvmField
        val titleLabel = HomeToolbarContent(1)

        @JvmField
        val backIcon = HomeToolbarContent(2)

        @JvmField
        val backAction = HomeToolbarContent(3)

        @JvmField
        val menuAction = HomeToolbarContent(4)
    }
}
