package app.settings.actions

import environment.EnvironmentResolver
import app.holders.ContactSupport
import app.home.ui.SignOutNavigator
import io.garbebex.settings.ui.general.SettingsActivity
import app.base3.GarbebexActivityNavigator
import scope.CursorUtil

/**
 * Resolves one of the settings screen's dependencies, chosen by index.
 */
class SettingsServiceProvider(val activity: SettingsActivity, val index: Int) : () -> Any? {
    /**
     * Every call looks the dependency up again in the activity's scope. Index 3 and above, and any
     * negative index, resolve to GarbebexActivityNavigator.
     */
    override fun invoke(): Any? =
        when (index) {
            0 -> CursorUtil.getScope(activity).get(ContactSupport::class, null, null)
            1 -> CursorUtil.getScope(activity).get(EnvironmentResolver::class, null, null)
            2 -> CursorUtil.getScope(activity).get(SignOutNavigator::class, null, null)
            else -> CursorUtil.getScope(activity).get(GarbebexActivityNavigator::class, null, null)
        }
}
