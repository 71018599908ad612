package lobbyplaceholder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.util2.UiHelpers

/** Restarts UiHelpers.LobbyGamePlaceholder with its modifier and defaults mask. */
class PlaceholderRecompose(private val modifier: Modifier, private val defaults: Int, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.LobbyGamePlaceholder(defaults, updateChangedFlags(changed or 1), composer, modifier)
    }
}
