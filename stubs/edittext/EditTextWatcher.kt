// A stand-in for emoji2's EditText watcher under the name that the app's merged code uses
// (edittext.EditTextWatcher): SdkHelper installs it on an EditText. Emoji replacement is not wired in
// (no EmojiCompat set-up runs in this build), so the typed text is left as it is.
package edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EditTextWatcher(@JvmField val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
