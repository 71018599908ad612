/*
 * Wraps a GameInfoItem for list diffing, where any two wrappers count as the same item and only
 * equality of the wrapped items decides whether the content changed.
 */
package app.game2

import io.garbebex.valtara.domain.entity.game.GameInfoItem
import app.delegate.SelectableItem
import app.diff.DiffItem

class GameInfoDiffItem(val gameInfoItem: GameInfoItem) : SelectableItem,
    DiffItem {

    override fun isSameAs(item: SelectableItem): Boolean {
        return item is GameInfoDiffItem
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return other is GameInfoDiffItem && gameInfoItem == other.gameInfoItem
    }
}
