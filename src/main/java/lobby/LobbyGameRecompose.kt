package lobby

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.util2.UiHelpers
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame

/** Restarts UiHelpers.LobbyGameCard with the arguments it was composed with; [kind] is the callers' tag. */
class LobbyGameRecompose(
    private val modifier: Modifier,
    private val game: LobbyGame,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.LobbyGameCard(modifier, game, composer, updateChangedFlags(changed or 1))
    }
}
