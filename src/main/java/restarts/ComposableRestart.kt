package restarts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.support2.UiHelpers

/**
 * Restarts one of the UiHelpers composables that take a single argument; [kind] names which: 7 NotificationBell,
 * 8 ErrorMessageContent, 9 TimeDisplay.
 */
class ComposableRestart(private val arg: Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            7 -> UiHelpers.NotificationBell(arg as () -> Long, composer, flags)
            8 -> UiHelpers.ErrorMessageContent(arg as (() -> Unit)?, composer, flags)
            else -> UiHelpers.TimeDisplay(arg as () -> Long, composer, flags)
        }
    }
}
