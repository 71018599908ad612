package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.support2.UiHelpers
import loadstate.LoadState

/** Restarts UiHelpers.SettingsContent with the arguments it was composed with. */
class SettingsContentRestart(
    private val profileState: LoadState,
    private val settings: List<*>,
    private val onEdit: () -> Unit,
    private val onProfileAction: (Any?) -> Unit,
    private val onSettingClick: (Any?) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.SettingsContent(
            profileState, settings, onEdit, onProfileAction, onSettingClick, composer, updateChangedFlags(changed or 1)
        )
    }
}
