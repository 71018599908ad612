package app.onboarding.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding screens' layouts hold every view their bindings hand to the activities, the no-internet include too. */
@RunWith(RobolectricTestRunner::class)
class OnboardingLayoutsBindTest {

    private fun inflate(layoutId: Int) = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    ).inflate(layoutId, null)

    @Test
    fun interestScreenBindsItsViewsAndTheNoInternetInclude() {
        // 2131558441 is the layout InterestsActivity sets.
        val binding = ContentListBindingImpl(inflate(2131558441))
        binding.executePendingBindings()
        listOf(binding.btnBack, binding.btnContinue, binding.btnVideoContentSkip, binding.tvInterestTitle,
            binding.rvInterests, binding.onboardingAcceptLayout, binding.onboardingProgress).forEach(::assertNotNull)
        assertNotNull(binding.layoutNoInternet.btnRetry)
        assertSame(binding.noInternetContainer, binding.layoutNoInternet.e.parent)
    }

    @Test
    fun videoLanguageScreenBindsItsViews() {
        val binding = LanguageSelectBindingImpl(inflate(io.garbebex.onboarding.R.layout.activity_video_content_language))
        binding.executePendingBindings()
        listOf(binding.btnBack, binding.btnNext, binding.ivHeaderLogo, binding.onboardingVideoLangList,
            binding.tvSelectUptoHint, binding.titleText, binding.errorLayout.actionButton).forEach(::assertNotNull)
    }
}
