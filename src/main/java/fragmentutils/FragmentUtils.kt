package fragmentutils

import android.content.Context
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Hides the soft keyboard from the fragment's view; quietly does nothing when it has no view. */
fun Fragment.hideKeyboard() {
    val view = view ?: return
    val activity = activity ?: return
    view.clearFocus()
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** Whether the fragment's activity is in picture-in-picture (never before Android N). */
val Fragment.isInPictureInPictureMode: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity?.isInPictureInPictureMode == true

fun Fragment.isInPipMode(): Boolean = isInPictureInPictureMode

/** Navigates with the fragment's NavController; a failure (no controller, unknown action) is logged. */
fun Fragment.navigateTo(action: NavDirections) {
    runCatching { findNavController().navigate(action) }.exceptionOrNull()?.printStackTrace()
}

@JvmName("navigateFragmentTo")
fun navigateTo(fragment: Fragment, action: NavDirections) = fragment.navigateTo(action)

/** Opens a dialog destination, the same way as navigateTo. */
fun Fragment.navigateToDialog(action: NavDirections) = navigateTo(action)

/**
 * Closes the fragment: a dialog is dismissed, any other fragment navigates up. Returns true when
 * there was nothing to navigate up to (the root destination, or no NavController).
 */
fun Fragment.isAtRootDestination(): Boolean {
    if (this is DialogFragment) {
        dismissAllowingStateLoss()
        return false
    }
    return runCatching { !findNavController().navigateUp() }.getOrDefault(true)
}

/** Dismisses the dialog if it is still added, allowing state loss. */
fun DialogFragment.dismissSafely() {
    if (isAdded) dismissAllowingStateLoss()
}

/** The fragment and every fragment below it (children first-to-last, depth first). */
fun collectFragments(fragment: Fragment?): List<Fragment> {
    val fragments = ArrayList<Fragment>()
    fun collect(f: Fragment) {
        fragments.add(f)
        // childFragmentManager throws while a fragment is not attached: keep what was collected.
        runCatching { f.childFragmentManager.fragments.forEach(::collect) }
    }
    fragment?.let(::collect)
    return fragments
}

fun fragmentHierarchy(fragment: Fragment?): List<Fragment> = collectFragments(fragment)

/** The activity and the fragment's parent chain, outermost first, that are of type T. */
inline fun <reified T> collectTyped(fragment: Fragment?): List<T> {
    val chain = ArrayList<Any>()
    var f = fragment
    while (f != null) {
        chain.add(0, f)
        f = f.parentFragment
    }
    fragment?.activity?.let { chain.add(0, it) }
    return chain.filterIsInstance<T>()
}
