package app.home.args

import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.valtara.domain.entity.feed.FeedCategory

// One shared implementation for several callbacks; [type] selects the behaviour where a callback has more than one.
class CallbackDispatcher(val type: Int, val target: Any?, val extra: Any?) :
    com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Types 0 and 2 expect the paid-chat and live fragments; every other type expects
     * HomeSelveRenFragment. The tab strip shows only for a category with subcategories (as the
     * fragments' category-selection listeners decide); alpha 0 hides it but keeps its space.
     */
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        when (type) {
            0 -> {
                val shown = (target as HomePaidChatFragment).chatViewModel.categoryUseCase.hasSubCategories((extra as FeedCategory).name)
                tab.parent?.setAlpha(if (!shown) 0.0f else 1.0f)
            }
            2 -> {
                val shown = (target as HomeLiveFragment).viewModel.categoryUseCase.hasSubCategories((extra as FeedCategory).name)
                tab.parent?.setAlpha(if (!shown) 0.0f else 1.0f)
            }
            else -> {
                val shown = (target as HomeSelveRenFragment).viewModel.categoryUseCase.hasSubCategories((extra as FeedCategory).name)
                tab.parent?.setAlpha(if (!shown) 0.0f else 1.0f)
            }
        }
    }

    // k() (firebase-common's library-version component factory), the two then() (Remote Config's cache put,
    // fetch-status update, throttled fetch and realtime stream continuations) and h() (the Sud game engine's
    // package-preload check) were merged in by the shrinker; they reach only those libraries' private and
    // package-private members and nothing here hands this object to them, so they were removed with their
    // supertypes (those libraries hold that work). a(otp), the OTP field's completion listener, was removed
    // too: nothing builds it, and AstroOTPFragment's own completion listener submits the code.
}
