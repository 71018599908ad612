package badgerestarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.support2.UiHelpers

/** Restarts UiHelpers.TimeBadge with its modifier, time, click action and defaults mask; [kind] is the callers' tag. */
class ModifierActionRestart(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val modifier: Modifier?,
    private val time: () -> Long,
    private val onClick: (() -> Unit)?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        UiHelpers.TimeBadge(modifier, time, onClick, composer, updateChangedFlags(changed or 1), defaults)
    }
}
