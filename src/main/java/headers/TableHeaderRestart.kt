package headers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support2.UiHelpers

/** Restarts UiHelpers.LobbyTableHeader with the arguments it was composed with; [kind] is the callers' tag. */
class TableHeaderRestart(
    private val modifier: Modifier,
    private val showDivider: Boolean,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.LobbyTableHeader(modifier, showDivider, composer, updateChangedFlags(changed or 1))
    }
}
