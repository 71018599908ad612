/*
 * Routes values reported back to EditAstroProfileFragment by kind. Kind 0 treats the value as an
 * error message. Kind 1 ignores the value and may close the activity. Any other kind stores a
 * picked gender.
 */
package syvanex

import android.widget.Toast
import app.binding.EditProfileBinding
import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import io.profile.api.domain.entity.UserGender
import app.support.utils.AppUtils

// Handles a value reported back to the fragment; kind selects the handler.
class SyvaNexCallback(private val fragment: EditAstroProfileFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value must be a String. The save button leaves its loading state before the
                // toast shows the message.
                val error = value as String
                (fragment.binding!! as EditProfileBinding).run {
                    saveButton.setLoading(false)
                }
                Toast.makeText(fragment.requireContext(), error, Toast.LENGTH_SHORT).show()
            }

            1 -> {
                AppUtils.finishActivityIfRoot(fragment)
            }

            else -> {
                value as UserGender
                // SyvaNexAction's gender dialog uses kind 2. The picked gender goes both into the
                // view model and into the visible input.
                fragment.astroViewModel.gender = value
                fragment.setGenderInput(value)
            }
        }
    }
}
