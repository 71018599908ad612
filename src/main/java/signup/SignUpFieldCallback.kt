/*
 * Writes a picker result back into the form, where the type code decides the expected value type
 * and the target field.
 */
package signup

import io.garbebex.auth.presentation.ui.view.form.SignUpFormView
import java.util.Date

class SignUpFieldCallback(
    private val formLayout: SignUpFormView,
    private val type: Int
) : (Any?) -> Unit {

    /**
     * The value is cast without checks, so type 0 callers must pass a String and any other type
     * must pass a Date, or the cast throws.
     */
    override fun invoke(value: Any?) {
        if (type == 0) {
            formLayout.binding.actionText.setText(value as String)
            formLayout.binding.actionText.error = null
        } else if (type == 1) {
            // The raw Date is stored on the form first, and then it is shown using the form's
            // formatter, with the field's error cleared.
            formLayout.dateOfBirth = value as Date
            formLayout.binding.nameInput.setText(formLayout.dateFormat.format(value))
            formLayout.binding.nameInput.error = null
            formLayout.updateSubmitButton()
        } else {
            formLayout.timeOfBirth = value as Date
            formLayout.binding.emailInput.setText(formLayout.timeFormat.format(value))
            formLayout.binding.emailInput.error = null
            formLayout.binding.termsCheckBox.isChecked = false
        }
    }
}
