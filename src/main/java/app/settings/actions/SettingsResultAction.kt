package app.settings.actions

import androidx.annotation.StringRes
import home.HomeArgs
import app.astro.dialogs.PermissionSettingsDialog
import io.garbebex.settings.ui.general.SettingsActivity
import androidx.activity.result.ActivityResult

/**
 * Callbacks of the settings screen: index 0 signs the user out,
 * any other index shows a dialog with the given string resource.
 */
class SettingsResultAction(val activity: SettingsActivity, val index: Int) : (Any?) -> Any {

    /**
     * This always returns Unit. For index 0 the value must be an ActivityResult, and for other
     * indexes an Int string resource. A null or mistyped value makes the cast throw before any
     * action runs.
     */
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                // The cast only checks the type; the result itself is never read.
                value as ActivityResult
                performLogout()
            }
            else -> showNotificationSettings(value as Int)
        }
        return Unit
    }

    private fun performLogout() {
        val navigator = activity.lazyFooter.value
        navigator.args = HomeArgs()
        val intent = navigator.navigateHome(activity)
        activity.startActivity(intent)
        // finishAffinity also finishes the activities below this one that share its affinity, so
        // back cannot return to signed-in screens.
        activity.finishAffinity()
    }

    private fun showNotificationSettings(@StringRes settingType: Int) {
        PermissionSettingsDialog().showPermissionDialog(
            activity.supportFragmentManager,
            activity.getString(settingType),
            null,
            null
        )
    }
}
