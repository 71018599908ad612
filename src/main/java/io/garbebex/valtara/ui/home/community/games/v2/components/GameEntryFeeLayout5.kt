package io.garbebex.valtara.ui.home.community.games.v2.components

import align.TextAlignment
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.w
import androidx.compose.material3.f0_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.d_2
import blocks.ConstrainBlocks
import colors.ColorResources
import font.Weight
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import lambdas.CapturingLambda
import androidx.constraintlayout.compose.ConstrainScope
import layoutdsl.LayoutScope
import app.ui.layout2.EmptyModifier
import painters.Painters
import state.ComposeUtils
import state.ComposerEmpty
import state.ValueHolder
import stringres.StringResources
import textstyle.Style
import typography.TypeScale
import vectors.VectorResources

class GameEntryFeeLayout5(
    val expanded: ValueHolder<Unit>,
    val scope: LayoutScope,
    val onReset: () -> Unit,
    val game: LobbyGame,
) : (d_2, Int) -> Unit {
    override fun invoke(
        composer: d_2,
        changed: Int,
    ) {
        // Only the low two bits are tested: changed = 6 passes the check, 3 does not.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            expanded.value = Unit
            // The hash is read before reset so the check at the end compares against the state
            // before this pass.
            val previousHash = scope.helpersHashCode
            scope.reset()
            composer.startReplaceGroup(-611810114)
            // The cast throws ClassCastException if the owner of createRefs is not a LayoutScope.
            val refsOwner = scope.createRefs().owner as LayoutScope
            val flexibleDependencyRef = refsOwner.createRef()
            val barrierRef = refsOwner.createRef()
            composer.startReplaceGroup(-851017969)
            val prize = game.entryFee
            // An entry fee of 0 shows a string resource instead of "0"; a fee of 50 shows "50".
            val text = if (prize == 0) StringResources.get(2132018002, composer) else "$prize"
            composer.endReplaceGroup()
            val textStyle =
                Style.copyOf(
                    (composer.consume(k0_2.a) as TypeScale).caption,
                    0L,
                    0L,
                    Weight.strong,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    16777211,
                )
            val textColor = ColorResources.get(2131099877, composer)
            val priceLabel = EmptyModifier.instance
            composer.startReplaceGroup(-850999044)
            // Plain or, not ||, so both composer.f calls run every time; the lambda is rebuilt
            // only when game or barrierRef changed or nothing is stored yet.
            val priceLabelDependencies = composer.changed(game) or composer.changed(barrierRef)
            var flexibleLayoutHelper2 = composer.rememberedValue()
            if (priceLabelDependencies || flexibleLayoutHelper2 == ComposerEmpty.value) {
                flexibleLayoutHelper2 = CapturingLambda(9, game, barrierRef)
                composer.updateRememberedValue(flexibleLayoutHelper2)
            }
            composer.endReplaceGroup()
            f0_2.b(
                text,
                scope.run { priceLabel.constrainAs(flexibleDependencyRef, flexibleLayoutHelper2 as ConstrainScope.() -> Unit) },
                textColor,
                0L,
                null,
                0L,
                null,
                TextAlignment(3),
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
            // Same condition as the text choice: a free game shows only the label, with no coin
            // icon.
            if (game.entryFee != 0) {
                val iconModifier = w.l(priceLabel, 14)
                composer.startReplaceGroup(-850980343)
                // The coin block has no dependencies, so it is stored once on the first pass and
                // reused afterwards.
                var flexibleLayoutHelper3 = composer.rememberedValue()
                if (flexibleLayoutHelper3 == ComposerEmpty.value) {
                    flexibleLayoutHelper3 = ConstrainBlocks.coinIcon
                    composer.updateRememberedValue(flexibleLayoutHelper3)
                }
                composer.endReplaceGroup()
                val constrainedIcon =
                    scope.run { iconModifier.constrainAs(barrierRef, flexibleLayoutHelper3 as ConstrainScope.() -> Unit) }
                c_2.b(
                    Painters.create(VectorResources.load(2131232072, 6, composer), composer),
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
