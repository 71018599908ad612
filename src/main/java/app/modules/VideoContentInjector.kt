package app.modules

import app.home.ui.SignOutNavigator
import deeplink.DeepLinkHolder
import io.garbebex.onboarding.ui.OnBoardingViewModel
import io.garbebex.onboarding.ui.VideoContentActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VideoContentInjector(
    val activity: VideoContentActivity,
    val kind: Int
) : () -> Any? {

    /**
     * kind 0 gives the sign-out navigator, 1 gives the video navigator, and any other value gives
     * the onboarding view model.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.get<SignOutNavigator>()
        1 -> activity.get<DeepLinkHolder>()
        else -> activity.getViewModel<OnBoardingViewModel>()
    }
}
