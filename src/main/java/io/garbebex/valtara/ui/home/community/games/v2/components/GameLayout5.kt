/*
 * Composes a lobby game's icon inside a constraint layout scope. It resets the scope, creates one
 * reference, and constrains the icon to it with a block stored once in the composition. It then
 * draws game.icon as a painter. The helper hash captured before the reset is compared afterwards,
 * and onReset goes to ComposeUtils.effect only if the hash differs.
 */
package io.garbebex.valtara.ui.home.community.games.v2.components

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import blocks.ConstrainBlocks
import androidx.compose.ui.res.PainterResourceCall
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import androidx.constraintlayout.compose.ConstrainScope
import layoutdsl.LayoutScope
import androidx.compose.ui.Modifier
import state.ComposeUtils
import state.ComposerEmpty
import state.ValueHolder

class GameLayout5(
    val expanded: ValueHolder<Unit>,
    val scope: LayoutScope,
    val onReset: () -> Unit,
    val game: LobbyGame,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and the composer is skipping, nothing below
        // runs, including the Unit write and the hash check.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            expanded.value = Unit
            // Read before scope.reset(), so the reset and the constrainAs below both count toward
            // the final comparison.
            val previousHash = scope.helpersHashCode
            scope.reset()
            composer.startReplaceGroup(873840951)
            val iconRef = scope.createRef()
            val iconModifier = b.f(w.d(Modifier, 0.5f), 1.0f)
            composer.startReplaceGroup(-1772920262)
            var flexibleLayoutHelper = composer.rememberedValue()
            // ComposerEmpty.value marks an empty slot, so ConstrainBlocks.gameImage is stored on
            // first composition and reused after that. The block does not depend on game, so a
            // different game changes only the painter.
            if (flexibleLayoutHelper == ComposerEmpty.value) {
                flexibleLayoutHelper = ConstrainBlocks.gameImage
                composer.updateRememberedValue(flexibleLayoutHelper)
            }
            composer.endReplaceGroup()
            val finalIconModifier =
                scope.run { iconModifier.constrainAs(iconRef, flexibleLayoutHelper as ConstrainScope.() -> Unit) }
            c_2.b(
                PainterResourceCall.painterResource(game.icon, composer, 22),
                null,
                finalIconModifier,
                null,
                null,
                0.0f,
                composer,
                48,
                120,
            )
            // Matches composer.startReplaceGroup(873840951); the inner Q before the stored block is already
            // matched above.
            composer.endReplaceGroup()
            // Runs the callback when the helpers changed while laying out the content
            if (scope.helpersHashCode != previousHash) {
                ComposeUtils.effect(onReset, composer)
            }
        }
    }
}
