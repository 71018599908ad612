package lobby

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support2.UiHelpers
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

/** Restarts UiHelpers.Game (one lobby game row) with the arguments it was composed with. */
class GameRestart(
    private val modifier: Modifier,
    private val background: Long,
    private val onClick: (LobbyGame) -> Unit,
    private val showDivider: Boolean,
    private val game: LobbyGame,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.Game(modifier, background, onClick, showDivider, game, composer, updateChangedFlags(changed or 1))
    }
}
