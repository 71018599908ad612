package gamemode

import app.diff.DiffItem
import app.delegate.SelectableItem
import io.valtara.domain.entity.room.game.GameMode

class GameModeItem(
    public val gameMode: GameMode,
    public val isSelected: Boolean,
) : SelectableItem {
    /**
     * Two GameModeItems count as the same entry when they hold the same game mode, so a selection
     * change is handled as a content change.
     */
    override fun isSameAs(other: SelectableItem): Boolean {
        return other is GameModeItem && gameMode == other.gameMode
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is GameModeItem) return false
        return gameMode == other.gameMode && isSelected == other.isSelected
    }
}
