/*
 * Watches fragment lifecycles. When a resumed fragment's class name contains "clevertap", it
 * applies the user's selected language to the home activity again.
 */
package app.home.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.locale.LocaleUpdater
import app.locale.language.LanguageSelector
import homeparts.HomeClevertapHandler
import io.garbebex.home.ui.root.GarbebexHomeActivity

class ClevertapFragmentCallbacks(
    val localeProvider: LanguageSelector,
    private val homeActivity: GarbebexHomeActivity
) : FragmentManager.FragmentLifecycleCallbacks() {

    /** What the home screen does with CleverTap's messages; cleared when the screen is destroyed. */
    var handler: HomeClevertapHandler? = null

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        // toString gives "class " plus the fully qualified name, so a match in the package path
        // counts too. The match is case-sensitive.
        if (f.javaClass.toString().contains("clevertap")) {
            LocaleUpdater.applyLanguage(
                homeActivity,
                localeProvider.getSelectedLanguage()
            )
        }

    }
}
