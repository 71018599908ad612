package extensions

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/**
 * Whether the soft keyboard is showing over the fragment's view (the room fragments wait for it to
 * close before acting); null while the fragment has no attached view.
 */
fun Fragment.resolveFragmentWidth(): Boolean? =
    view?.let { ViewCompat.getRootWindowInsets(it) }?.isVisible(WindowInsetsCompat.Type.ime())
