package signup

import android.widget.CompoundButton
import io.garbebex.auth.presentation.ui.view.form.SignUpFormView

/**
 * The sign-up form's check boxes, by kind: 1 is the accept box (target: the form), whose state the submit button
 * needs, so a change re-checks it; 0 is the terms box (target: the form's binding), for which nothing shows any work.
 */
class ToggleCheckListener(private val target: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (kind == 1) {
            (target as SignUpFormView).updateSubmitButton()
        }
    }
}
