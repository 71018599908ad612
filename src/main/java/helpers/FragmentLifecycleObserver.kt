package helpers

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hands the fragment events of an activity on to callbacks.
 */
class FragmentLifecycleObserver(
    private val callbacks: FragmentManager.FragmentLifecycleCallbacks,
    val activity: Activity
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        callbacks.onFragmentResumed(fm, f)
    }
}
