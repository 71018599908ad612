package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support2.UiHelpers
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

/** Restarts UiHelpers.GameJoinButton with the arguments it was composed with; [kind] is the callers' tag. */
class JoinRestart(
    private val modifier: Modifier,
    private val changed: Int,
    private val onClick: (LobbyGame) -> Unit,
    private val game: LobbyGame,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.GameJoinButton(modifier, onClick, game, composer, updateChangedFlags(changed or 1))
    }
}
