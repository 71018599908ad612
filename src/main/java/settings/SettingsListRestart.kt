package settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support2.UiHelpers

/** Restarts UiHelpers.SettingsList with the arguments it was composed with; [kind] is the callers' tag. */
class SettingsListRestart(
    private val modifier: Modifier?,
    private val settings: List<*>,
    private val onClick: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.SettingsList(modifier, settings, onClick, composer, updateChangedFlags(changed or 1))
    }
}
