package lobby

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.support2.UiHelpers

/**
 * Restarts one of the game lobby's argument-free composables; [kind] names which: 1 ColumnDivider,
 * 2 HeaderDivider, 4 LoadingGames, 5 LobbyHeader.
 */
class IndexedRestart(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> UiHelpers.ColumnDivider(flags, composer)
            2 -> UiHelpers.HeaderDivider(flags, composer)
            4 -> UiHelpers.LoadingGames(flags, composer)
            else -> UiHelpers.LobbyHeader(flags, composer)
        }
    }
}
