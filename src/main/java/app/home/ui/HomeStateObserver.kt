/*
 * Reacts to Boolean state changes in the captcha flow on the home activity, with the index fixed
 * at construction choosing what to do; every call returns UnitResult.INSTANCE.
 */
package app.home.ui

import common.UnitResult
import functions.ValueCallback2
import io.garbebex.home.ui.root.GarbebexHomeActivity

class HomeStateObserver(
    private val activity: GarbebexHomeActivity,
    private val index: Int
) : ValueCallback2 {

    override fun invoke(arg: Any?): Any? {
        // The argument must be a Boolean, or the cast throws.
        val value = arg as Boolean
        when (index) {
            0 -> {
                // Visibility 0 is View.VISIBLE, so this captcha work only starts while the bottom
                // navigation is shown.
                if (value && activity.getBinding().bottomNavigation.getVisibility() == 0) {
                    activity.getCaptchaViewModel().checkRecaptcha()
                }
            }
            1 -> {
                activity.showCaptchaDialog(value)
            }
            2 -> {
                if (value && activity.getBinding().bottomNavigation.getVisibility() == 0) {
                    val viewModel = activity.getCaptchaViewModel()
                    if (viewModel.captchaManager.isActive()) {
                        viewModel.mutableCaptchaError.i(false)
                    }
                }
            }
            else -> {
                activity.showCaptchaDialog(value)
            }
        }
        return UnitResult.INSTANCE
    }
}
