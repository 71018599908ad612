package navigation

import app.help.model.HelpCategory
import app.user.UserData
import io.auth.domain.entity.authorization.AuthorizationTarget

/**
 * Moves the help screens on: into a category's details, or back out of the current screen.
 * The OTP screens hold a navigator under the same name, to move on once the code has passed.
 */
interface Navigator {
    fun navigate(category: HelpCategory)

    fun navigateUp()

    /**
     * After a passed OTP (BaseOtpViewModel.moveToNextScreen): the next screen for [user], signed in
     * for [target], with the success screen first when [showSuccessScreen]. Navigators outside the
     * sign-in flow (the help screens) have nothing to do here.
     */
    fun navigateWhenOtpPassed(showSuccessScreen: Boolean, user: UserData, target: AuthorizationTarget) {
    }
}
