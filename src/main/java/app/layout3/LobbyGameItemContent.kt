/*
 * Draws one lobby game row in a lazy list. It reads the game at the given index from the lobby
 * content, picks a background by row parity, and hands both to UiHelpers.GameLobbyItem with the
 * click callback. Compose flags let the row be skipped when neither the scope nor the index
 * changed.
 */
package app.layout3

import androidx.compose.runtime.Composer
import app.battle.ColorDefaults
import app.functions.QuadFunction
import app.functions.ValueCallback2
import app.games.lobby.LobbyContent
import app.games.state.LobbyState
import app.lazylayout.ItemScope
import app.notifications.createAnimateItemElement
import app.ui.compose2.DrawableUtils
import app.ui.support2.UiHelpers
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

class LobbyGameItemContent(
    val state: LobbyState,
    val columns: Int,
    val onItemClick: ValueCallback2<LobbyGame, Unit>,
) : QuadFunction<ItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var created = changed

        // The scope bits (0x4 or 0x2) and the index bits (0x20 or 0x10) are filled in only when
        // the caller left them unknown.
        if ((changed and 0x6) == 0) {
            created = created or if (composer.changed(scope)) 0x4 else 0x2
        }
        if ((changed and 0x30) == 0) {
            created =
                created or if (composer.changed(index)) 0x20 else 0x10
        }
        // For example, changed 0x80 with scope and index unchanged yields 0x92 and skips. A new
        // index sets 0x20 instead of 0x10, giving 0x82, and the row is redrawn.
        if ((created and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Even and odd rows use different background colors.
            val backgroundColor =
                if (index % 2 == 0) {
                    // Each branch opens its own replace group, so the two color paths keep
                    // separate composition slots.
                    composer.startReplaceGroup(1721425589)
                    val c =
                        DrawableUtils.resolveColor(
                            2131101124,
                            composer,
                        )
                    composer.endReplaceGroup()
                    c
                } else {
                    composer.startReplaceGroup(1721532105)
                    val c =
                        ColorDefaults.withAlpha(
                            0.045f,
                            DrawableUtils.resolveColor(
                                2131099952,
                                composer,
                            ),
                        )
                    composer.endReplaceGroup()
                    c
                }
            val modifier = scope.createAnimateItemElement()
            // Throws ClassCastException unless the state is LobbyContent, and the list lookup
            // throws if index falls outside games.
            val content = state as LobbyContent
            val gameShortcuts =
                (content.games as List<*>)[index] as LobbyGame
            // True only for index columns - 1 when there are no further pages. For example,
            // columns 6, index 5 and no more pages gives true.
            val bottomSpacer = index == columns - 1 && !content.hasMorePages()
            UiHelpers.GameLobbyItem(
                modifier,
                backgroundColor,
                onItemClick,
                bottomSpacer,
                gameShortcuts,
                composer,
                0,
            )
        }
    }
}
