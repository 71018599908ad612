/*
 * Composes a lobby game's entry-fee row inside a constraint layout scope. It resets the scope,
 * creates two references, and draws the fee text, plus a coin icon when the game has a fee. It
 * then compares the scope's helper hash with the value from before the reset and hands onReset to
 * ComposeUtils.effect if the hash moved. The text's constraint block is remembered and rebuilt
 * when game or barrierRef changes, while the icon's block is stored once. Each startReplaceGroup
 * is closed by an endReplaceGroup, so groups stay balanced whether or not the icon is drawn.
 */
package io.garbebex.valtara.ui.home.community.games.v2.components

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import blocks.ConstrainBlocks
import androidx.compose.ui.res.PainterResourceCall
import androidx.compose.ui.unit.dp
import colors.ColorResources
import androidx.compose.ui.text.font.FontWeight
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import androidx.constraintlayout.compose.ConstrainScope
import layoutdsl.LayoutScope
import androidx.compose.ui.Modifier
import state.ComposeUtils
import state.ComposerEmpty
import state.ValueHolder
import stringres.StringResources
import text.TextStyle
import androidx.compose.material3.Typography

class GameEntryFeeLayout5(
    val expanded: ValueHolder<Unit>,
    val scope: LayoutScope,
    val onReset: () -> Unit,
    val game: LobbyGame,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and the composer is skipping, the whole body is
        // passed over, so neither the Unit write nor the onReset check runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            expanded.value = Unit
            // The hash is read before scope.reset(), so the final comparison covers the reset and
            // every constrainAs below it.
            val previousHash = scope.helpersHashCode
            scope.reset()
            composer.startReplaceGroup(-611810114)
            val refs = scope.createRefs()
            val flexibleDependencyRef = refs.component1()
            val barrierRef = refs.component2()
            composer.startReplaceGroup(-851017969)
            val prize = game.entryFee
            // A fee of 0 shows a string resource, and any other fee shows its digits, so 50
            // becomes "50".
            val text = if (prize == 0) StringResources.get(2132018002, composer) else "$prize"
            composer.endReplaceGroup()
            // Starts from the theme's bodySmall, read through the composer, with FontWeight.Bold
            // supplied.
            val textStyle =
                TextStyle.copyWith(
                    (composer.consume(k0_2.a) as Typography).bodySmall,
                    0L,
                    0L,
                    FontWeight.Bold,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    16777211,
                )
            val textColor = ColorResources.colorResource(2131099877, composer)
            val priceLabel = Modifier
            composer.startReplaceGroup(-850999044)
            // The non-short-circuit or runs both checks on every pass, so the composer records
            // both inputs even when the first one already changed.
            val priceLabelDependencies = composer.changed(game) or composer.changed(barrierRef)
            var flexibleLayoutHelper2 = composer.rememberedValue()
            // On first composition the slot holds ComposerEmpty.value. After that, the stored
            // block is reused until game or barrierRef changes, because the block captures both.
            if (priceLabelDependencies || flexibleLayoutHelper2 == ComposerEmpty.value) {
                flexibleLayoutHelper2 = fun ConstrainScope.() {
                    // The fee follows the coin; a free game's label (no coin) starts the row.
                    if (game.entryFee != 0) start.linkTo(barrierRef.end, 4.dp) else start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                composer.updateRememberedValue(flexibleLayoutHelper2)
            }
            composer.endReplaceGroup()
            // The label is constrained to flexibleDependencyRef through the remembered block, and
            // the cast gives the stored value back its block type.
            f0_2.b(
                text,
                scope.run { priceLabel.constrainAs(flexibleDependencyRef, flexibleLayoutHelper2 as ConstrainScope.() -> Unit) },
                textColor,
                0L,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                2,
                false,
                1,
                0,
                textStyle,
                composer,
                0,
                3120,
                54776,
            )
            composer.startReplaceGroup(-850984990)
            // The coin is drawn, and barrierRef constrained, only for paid games, which matches
            // the label linking to barrierRef.end only then. Both conditions must stay the same.
            if (game.entryFee != 0) {
                val iconModifier = w.l(priceLabel, 14.0f)
                composer.startReplaceGroup(-850980343)
                var flexibleLayoutHelper3 = composer.rememberedValue()
                // The icon's block captures nothing from this call, so it is stored on first
                // composition and never replaced.
                if (flexibleLayoutHelper3 == ComposerEmpty.value) {
                    flexibleLayoutHelper3 = ConstrainBlocks.coinIcon
                    composer.updateRememberedValue(flexibleLayoutHelper3)
                }
                composer.endReplaceGroup()
                val constrainedIcon =
                    scope.run { iconModifier.constrainAs(barrierRef, flexibleLayoutHelper3 as ConstrainScope.() -> Unit) }
                c_2.b(
                    PainterResourceCall.painterResource(2131232072, composer, 6),
                    null,
                    constrainedIcon,
                    null,
                    null,
                    0.0f,
                    composer,
                    56,
                    120,
                )
            }
            // Every composer.Q above is matched by one composer.endReplaceGroup(); these two match the Q
            // before the fee check and the Q before createRefs.
            composer.endReplaceGroup()
            composer.endReplaceGroup()
            // Runs the callback when the helpers changed while laying out the content
            if (scope.helpersHashCode != previousHash) {
                ComposeUtils.effect(onReset, composer)
            }
        }
    }
}
