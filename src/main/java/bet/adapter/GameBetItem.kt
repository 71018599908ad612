/*
 * Wraps a game bet with its selection flag for a diffing list.
 */
package bet.adapter

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.game.GameBet

class GameBetItem(
    val gameBet: GameBet,
    val selected: Boolean
) : SelectableItem {
    /**
     * Any two GameBetItems count as the same item, so a change in bet or selection shows up as a
     * content change.
     */
    override fun isSameAs(other: SelectableItem) = other is GameBetItem
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is GameBetItem) return false
        return gameBet == other.gameBet &&
                selected == other.selected
    }
}
