/*
 * Wraps a Game as a selectable list item for diff comparisons.
 */
package domain.factory

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.game.Game

class GameItem(val game: Game) : SelectableItem {

    /**
     * Any two GameItems count as the same item, whatever their games.
     */
    override fun isSameAs(other: SelectableItem?): Boolean {
        return other is GameItem
    }

    /**
     * Contents are delegated to the games' own comparison.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        return other is GameItem && game.areContentsTheSame(other.game)
    }

}
