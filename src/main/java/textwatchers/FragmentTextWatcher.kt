package textwatchers

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment

/**
 * A text watcher a fragment attaches to its input while resumed, [kind] selecting the fragment's
 * handling (CylaRaFragment passes 3 for its comment input).
 */
class FragmentTextWatcher(val fragment: Fragment, val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // GUESS: no body in the tree shows kind 3's work (the typing state is CylaRaFragment's
    // commentTextWatcher); the text is left as typed.
    override fun afterTextChanged(s: Editable?) {}
}
