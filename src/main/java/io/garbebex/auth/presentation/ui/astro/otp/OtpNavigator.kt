package io.garbebex.auth.presentation.ui.astro.otp

import android.content.Intent
import androidx.navigation.fragment.findNavController
import app.help.model.HelpCategory
import app.user.UserData
import auth.navigation.CloseAction
import auth.navigation.OpenRegistrationAction
import io.auth.domain.LoginByPhoneType
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import io.garbebex.auth.presentation.ui.registration.model.RegistrationArgument
import navigation.Navigator

/**
 * The sign-in's navigator for the OTP page ([fragment] hands it to its view model in the parameters that
 * app.di14.DefinitionFactoryPhone 4 reads). After a passed code (BaseOtpViewModel.moveToNextScreen) a new user
 * goes on to the sign-up form with the number and the code; anyone else ends the sign-in with its result, which
 * the launchers read under AuthorizationActivity.RESULT_KEY. Both go through the page's own events
 * (AstroOTPFragment.onViewAction).
 */
class OtpNavigator(private val fragment: AstroOTPFragment) : Navigator {

    /** The help screens' step: the sign-in shows no help categories. */
    override fun navigate(category: HelpCategory) {}

    /** Back from the OTP page to the phone page, as its back button does. */
    override fun navigateUp() {
        fragment.findNavController().navigateUp()
    }

    override fun navigateWhenOtpPassed(showSuccessScreen: Boolean, user: UserData, target: AuthorizationTarget) {
        val viewModel = fragment.viewModel
        val action = if (showSuccessScreen) {
            val model = fragment.navArgs.model
            val otp = viewModel.uiState.otp.get().orEmpty()
            OpenRegistrationAction(
                when (model.loginType) {
                    LoginByPhoneType.ViaWhatsApp -> RegistrationArgument.Whatsapp(model.phone, otp, model.countryCode)
                    LoginByPhoneType.ViaNumber -> RegistrationArgument.Phone(model.phone, otp, model.countryCode)
                }
            )
        } else {
            CloseAction(Intent().putExtra(AuthorizationActivity.RESULT_KEY, true))
        }
        viewModel.lazyEvents.value.post(action)
    }
}
