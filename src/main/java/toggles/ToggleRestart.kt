package toggles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support2.UiHelpers

/** Restarts UiHelpers.ExpandToggle with the arguments it was composed with; [kind] is the callers' tag. */
class ToggleRestart(
    private val modifier: Modifier,
    private val onToggle: (Boolean) -> Unit,
    private val expanded: Boolean,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.ExpandToggle(modifier, onToggle, expanded, composer, updateChangedFlags(changed or 1))
    }
}
