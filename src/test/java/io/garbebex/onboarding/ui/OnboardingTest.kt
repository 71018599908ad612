package io.garbebex.onboarding.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.holders.ContentLanguageStore
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.views
import io.garbebex.home.ui.root.GarbebexHomeActivity
import onboarding.LanguageItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ui.profile.holders.LanguageViewHolder

/** A first start's onboarding (the splash's route when it sends no one home): the content language a new user picks is saved, and the home opens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theLanguagePickedIsSavedAndTheHomeOpens() {
        // The device is online (a network with internet access).
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        val page = open(VideoContentActivity.newIntent(RuntimeEnvironment.getApplication())) as VideoContentActivity
        val list = page.binding.onboardingVideoLangList as RecyclerView
        fun shown() = views(list).filterIsInstance<TextView>().map { it.text.toString() }
        // The stand-in's languages, shown by their names and English names.
        assertTrue(idleUntil { shown().containsAll(listOf("English", "हिन्दी", "Hindi")) })

        // The Hindi card (the second of the stand-in's languages): its container takes the tap.
        val hindi = ((list.findViewHolderForAdapterPosition(1) as LanguageViewHolder).binding as LanguageItemBinding).itemContainer
        click(hindi)
        click(page.binding.btnNext)
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }

        assertEquals(GarbebexHomeActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
        assertEquals(listOf("hindi"), GlobalContext.get().get<ContentLanguageStore>().loadContentLanguages())
    }
}
