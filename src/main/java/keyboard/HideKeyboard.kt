package keyboard

import androidx.fragment.app.Fragment
import fragmentutils.hideKeyboard as hideFragmentKeyboard

/** Hides the soft keyboard from the fragment's view, under the name the room fragments import. */
fun Fragment.hideKeyboard() = hideFragmentKeyboard()
