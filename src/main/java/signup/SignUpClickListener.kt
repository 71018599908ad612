/*
 * Routes clicks from sign-up form views to form actions by a type code fixed at construction.
 * Codes 0, 6 and the else branch toggle the gender, 1 and 2 open the pickers, 3 opens the place
 * picker, and 4 and 5 flip checkboxes.
 */
package signup

import android.view.View
import io.garbebex.auth.presentation.ui.astro.registration.SignUpFragment
import io.garbebex.auth.presentation.ui.view.form.SignUpFormView
import io.profile.api.domain.entity.UserGender

class SignUpClickListener(
    private val formLayout: SignUpFormView,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Toggle behavior: if already selected, deselect
                if (formLayout.gender == UserGender.OTHER) {
                    formLayout.updateGenderSelection(null)
                } else {
                    formLayout.updateGenderSelection(UserGender.OTHER)
                }
            }
            1 -> {
                SignUpFormView.openDatePicker(formLayout)
            }
            2 -> {
                SignUpFormView.openTimePicker(formLayout)
            }
            3 -> {
                // The current text is passed in as the starting value, and a type 0
                // SignUpFieldCallback writes the chosen place string back into actionText.
                val fragmentRef = (formLayout.listener ?: return) as SignUpFragment
                fragmentRef.showPlacePicker(
                    formLayout.binding.actionText.text.toString(),
                    SignUpFieldCallback(formLayout, 0)
                )
            }
            4 -> {
                formLayout.binding.termsCheckBox.isChecked = !formLayout.binding.termsCheckBox.isChecked
            }
            5 -> {
                formLayout.binding.rememberCheckBox.isChecked = !formLayout.binding.rememberCheckBox.isChecked
                formLayout.binding.rememberCheckBox.isChecked = formLayout.binding.rememberCheckBox.isChecked
                // The submit button is refreshed after the remember checkbox changes, so its state
                // follows the new checkbox value.
                formLayout.updateSubmitButton()
            }
            6 -> {
                // Toggle behavior: if already selected, deselect
                if (formLayout.gender == UserGender.MALE) {
                    formLayout.updateGenderSelection(null)
                } else {
                    formLayout.updateGenderSelection(UserGender.MALE)
                }
            }
            else -> {
                // Toggle behavior: if already selected, deselect
                if (formLayout.gender == UserGender.FEMALE) {
                    formLayout.updateGenderSelection(null)
                } else {
                    formLayout.updateGenderSelection(UserGender.FEMALE)
                }
            }
        }
    }
}
