package signup

import android.text.Editable
import android.text.TextWatcher
import io.garbebex.auth.presentation.ui.view.form.SignUpFormView

/**
 * Watches the sign-up form's first-name (kind 0) and last-name (kind 1) fields: every change re-checks the
 * form's submit button, which needs both names filled.
 */
class SignUpTextWatcher(private val form: SignUpFormView, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        form.updateSubmitButton()
    }
}
