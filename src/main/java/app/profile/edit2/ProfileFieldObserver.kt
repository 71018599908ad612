/*
 * Applies a value delivered by an observer or picker to the edit-profile fragment, with kind
 * choosing which view-model field, input view or fragment method receives it. Each branch casts
 * the untyped value to the type it expects. A value of another type, or a null cast to a non-null
 * type, throws instead of being ignored.
 */
package app.profile.edit2

import io.garbebex.app.R

import android.widget.Toast
import app.transition.ContainerVisibilityTransition
import androidx.transition.TransitionManager as TransitionScheduler
import io.auth.domain.entity.CountryCode
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment
import io.profile.api.domain.entity.UserGender
import java.util.Calendar
import java.util.Date
import android.net.Uri

class ProfileFieldObserver(
    val fragment: EditProfileRootFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                fragment.viewModel.firstName.set(obj as String)
            }
            1 -> {
                fragment.viewModel.lastName.set(obj as String)
            }
            2 -> {
                fragment.viewModel.birthDate.set(obj as String)
            }
            3 -> {
                fragment.binding.nicknameInput.setPopupValues(obj as List<String>)
            }
            4 -> {
                // The cast allows null, which is passed on unchanged.
                fragment.binding.phoneInputView.setCountryCode(obj as CountryCode?)
            }
            5 -> {
                // Starts a delayed transition on the container so that its next layout change
                // animates, using the Boolean value to build the transition.
                TransitionScheduler.beginDelayedTransition(
                    fragment.binding.containerLayout,
                    ContainerVisibilityTransition(obj as Boolean)
                )
            }
            6 -> {
                val gender = obj as UserGender
                fragment.viewModel.gender.set(gender)
                // Sets both the view-model value and the visible input.
                fragment.setGenderInput(gender)
            }
            7 -> {
                obj as Date
                // Formats the time with the fragment's timeFormat, then clears the check box.
                fragment.binding.emailInput.setInput(fragment.timeFormat.format(obj))
                fragment.binding.checkBox.isChecked = false
            }
            8 -> {
                obj as String
                fragment.viewModel.location.set(obj)
            }
            9 -> {
                obj as Date
                // Dates up to and including now are written using the view model's dateFormat. A
                // later date, such as tomorrow, only shows the invalid-birth-date toast and leaves
                // the input unchanged.
                if (obj<= Calendar.getInstance().time) {
                    fragment.binding.mobileInput.setInput(fragment.viewModel.dateFormat.format(obj))
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.error_invalid_birth_date_title),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            10 -> {
                // The Uri of a captured image arrives here from the camera action and starts
                // cropping.
                fragment.startCrop(obj as Uri)
            }
            11 -> {
                fragment.viewModel.bio.set(obj as String)
            }
            12 -> {
                fragment.viewModel.email.set(obj as String)
            }
            else -> {
                // Every kind not listed, 13 or above or negative, sets the username.
                fragment.viewModel.username.set(obj as String)
            }
        }
    }
}
