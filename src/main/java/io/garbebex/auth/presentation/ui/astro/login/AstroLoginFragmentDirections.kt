package io.garbebex.auth.presentation.ui.astro.login

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.auth.nav.OpenSignUpFormArgs
import io.garbebex.auth.R
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument

/**
 * The phone login's navigation actions: the OTP screen (its "model" argument, as AstroOTPFragmentArgs
 * reads it), the sign-up form, the country picker and a web page.
 */
class AstroLoginFragmentDirections private constructor() {
    private class Action(private val id: Int, private val args: android.os.Bundle) : NavDirections {
        override val actionId: Int get() = id
        override val arguments: android.os.Bundle get() = args
    }

    companion object {
        fun actionToOtp(model: OtpArgumentModel): NavDirections =
            Action(R.id.action_astro_login_to_astro_otp, bundleOf("model" to model))

        fun actionToUserDetails(user: RegistrationArgument): NavDirections = OpenSignUpFormArgs(user)

        // The picker requires its "defaultCountry" argument (CountryCodePickerFragmentArgs); none is pre-selected here.
        fun actionToCountryCodes(): NavDirections =
            Action(R.id.action_astro_login_to_country_codes, bundleOf("defaultCountry" to null))

        fun actionToLink(url: String): NavDirections = Action(R.id.action_astro_login_to_link, bundleOf("urlLink" to url))
    }
}
