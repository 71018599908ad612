package backdelegates

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backcallbacks.BackCallbackProvider

/**
 * Back on the home screen: the current tab's nav host goes back first; with nothing left to pop,
 * the home screen closes.
 */
class HomeBackDelegate(private val activity: FragmentActivity) : BackCallbackProvider {

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?
            if (host == null || !host.navController.popBackStack()) {
                activity.finish()
            }
        }
    }

    override fun backCallback(): OnBackPressedCallback = callback
}
