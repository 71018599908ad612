package extensions

import androidx.fragment.app.Fragment
import fragmentutils.hideKeyboard as hideFragmentKeyboard

/** Hides the soft keyboard from the fragment's view, under the name the dialogs import. */
fun Fragment.hideKeyboard() = hideFragmentKeyboard()
