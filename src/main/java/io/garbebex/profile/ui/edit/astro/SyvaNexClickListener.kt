/*
 * Collects the astro form into an AstroProfile when save is tapped and passes it to the view
 * model. It starts the button's loading state and copies the stored profile, or a blank one, with
 * the typed names, gender and pob. It then converts the display date and time to storage formats
 * and calls updateAstro, whose events end the loading state.
 */
package io.garbebex.profile.ui.edit.astro

import android.view.View
import io.profile.api.domain.entity.AstroProfile
import io.profile.api.domain.entity.UserGender
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SyvaNexClickListener(val fragment: EditAstroProfileFragment) : View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.binding!!.saveButton.setLoading(true)
        val firstName = fragment.binding!!.emailInput.inputText
        val lastName = fragment.binding!!.websiteInput.inputText
        val viewModel = fragment.astroViewModel
        // Current profile, or an empty one when a new profile is created
        val currentProfile:AstroProfile = fragment.astroViewModel.astroProfile
        ?: AstroProfile("", "", "", "", "",  "", "", "", "",
        "", "", -1000, "", "", false,)

        // toValue turns the stored enum into its string form; no gender becomes an empty string,
        // while validation itself checks the view model's gender.
        val genderString: String? = fragment.astroViewModel.gender?.let { UserGender.toValue(it) }
        val pobInput = fragment.binding!!.phoneInput.inputText

        val astroProfile = currentProfile.copy(
            firstName = firstName,
            lastName = lastName,
            gender = genderString?:"",
            pob = pobInput
        )

        val dateOfBirth: Date? = fragment.parseDateInput()
        val timeOfBirth: Date? = fragment.parseTimeInput()

        if (dateOfBirth == null) {
            // Unparseable or empty date text becomes an empty dob, which updateAstro rejects.
            astroProfile.dob = ""
        } else {
            // Locale.US keeps the digits ASCII whatever the device locale; e.g. display text
            // "05/03/1990" is stored as "1990-03-05".
            val dobFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            astroProfile.dob = dobFormat.format(dateOfBirth)
        }

        if (timeOfBirth == null) {
            astroProfile.tob = ""
        } else {
            // The 24-hour storage form turns "07:30 PM" into "19:30:00". The private checkbox is
            // not read here, so time text is converted as it stands.
            val tobFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
            astroProfile.tob = tobFormat.format(timeOfBirth)
        }


        viewModel.updateAstro(astroProfile)

    }

}
