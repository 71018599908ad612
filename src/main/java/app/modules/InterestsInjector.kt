package app.modules

import app.home.ui.SignOutNavigator
import io.garbebex.onboarding.ui.InterestsActivity
import io.garbebex.onboarding.ui.OnBoardingViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InterestsInjector(
    val activity: InterestsActivity,
    val kind: Int
) : () -> Any? {

    /**
     * kind 0 gives the sign-out navigator, and any other value gives the onboarding view model.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.get<SignOutNavigator>()
        else -> activity.getViewModel<OnBoardingViewModel>()
    }
}
