package settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support2.UiHelpers
import listeners.HomeToolbarListener
import loadstate.LoadState

/** Restarts UiHelpers.SettingsScreen with the arguments it was composed with. */
class SettingsScreenRestart(
    private val modifier: Modifier,
    private val profileState: LoadState,
    private val settings: List<*>,
    private val listener: HomeToolbarListener,
    private val onEdit: () -> Unit,
    private val onProfileAction: (Any?) -> Unit,
    private val onSettingClick: (Any?) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.SettingsScreen(
            modifier, profileState, settings, listener, onEdit, onProfileAction, onSettingClick, composer,
            updateChangedFlags(changed or 1)
        )
    }
}
