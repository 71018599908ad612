package app.home.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.locale.LocaleUpdater
import io.garbebex.home.ui.root.GarbebexHomeActivity

class ClevertapFragmentCallbacks(
    private val analytics: BattleInitiationViewModel,
    private val homeActivity: GarbebexHomeActivity
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun b(fm: FragmentManager, f: Fragment) {
        // This is a case-sensitive substring match on the fragment's class name, and on a match it
        // re-applies the selected language to the home activity.
        if (f.javaClass.toString().contains("clevertap")) {
            LocaleUpdater.applyLanguage(
                homeActivity,
                analytics.liveDataHandler.value.selector.currentLanguage()
            )
        }

    }
}
