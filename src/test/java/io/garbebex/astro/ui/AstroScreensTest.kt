package io.garbebex.astro.ui

import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.base3.GarbebexActivityNavigator
import environment.EnvironmentResolver
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.signInAstrologer
import io.garbebex.app.tapHomeTab
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.signIn
import io.garbebex.app.composeRoot
import io.garbebex.app.texts
import io.garbebex.app.settleUntil
import io.garbebex.app.signInAs
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.hub.TelviLioFragment
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.home.core.ui.astro.AstroProActivity
import io.garbebex.profile.ui.edit.astro.EditAstroProfileActivity
import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import io.profile.api.domain.entity.AstroProfile
import io.profile.data.repository.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandIn
import org.robolectric.Shadows.shadowOf

/**
 * The astro screens: the astro home tab (in the astrologer's served menu), the tools tab's list (LambdaDispatcher's hub
 * sections, as the servers' stand-in serves them), the astro profile editor and the astro pro page.
 */
@RunWith(RobolectricTestRunner::class)
class AstroScreensTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun theAstrologersServedMenuBringsTheAstroHomeTab() {
        signInAstrologer()
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java))

        val astroHome = tapHomeTab(home, "Astro") as AstroHomeFragment
        assertEquals(Lifecycle.State.RESUMED, astroHome.lifecycle.currentState)
        assertTrue(astroHome.requireView().isShown)
    }

    @Test
    fun theToolsTabListsTheCardsAndTipsTheServerGives() {
        // A creator's session (the astro's): the hub loads its tools and, for creators, the tips.
        // (the creator's type is the server's: the home's fetch of the own profile keeps it in the session)
        StandIn.store.find("users", "user-3")!!.addProperty("profileType", "creator")
        signInAs("user-3")
        // The user opens the home, whose fetch of the own profile keeps the type, then the tab.
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        settleUntil(10) { GlobalContext.get().get<UserSessionStore>().getProfileTypeState().isCreator() }
        home.findViewById<BottomNavigationView>(io.garbebex.app.R.id.activity_home_v2).selectedItemId = io.garbebex.app.R.id.home_menu_astro_hub
        idle()
        val tab = home.supportFragmentManager.findFragmentById(io.garbebex.app.R.id.activity_home_v1)!!.childFragmentManager.primaryNavigationFragment as TelviLioFragment
        settleUntil(10) { texts(composeRoot(tab.requireView())).containsAll(listOf("Daily Horoscope", "Moon in Taurus")) }

        val shown = texts(composeRoot(tab.requireView()))
        assertTrue(shown.toString(), "Daily Horoscope" in shown && "Kundli Match" in shown)
        assertTrue(shown.toString(), "Moon in Taurus" in shown)
    }

    @Test
    fun editingAnAstroProfileFillsTheFormFromIt() {
        val profile = AstroProfile(
            "user-1", "Asha", "Rao", "female", "1990-05-14", "", "Pune", "single", "engineer", "", "", 42, "", "", true,
        )
        // As the kundli tab's edit action (ProfileActionClickListener 0) opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditAstroProfileActivity::class.java)
            .putExtra("ASTRO_PROFILE", profile).putExtra("_animation_enabled", true)
        val activity = open(intent) as EditAstroProfileActivity

        val form = fragments(activity.supportFragmentManager).filterIsInstance<EditAstroProfileFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, form.lifecycle.currentState)
        val binding = form.binding
        assertEquals("Asha", binding.emailInput.getInputText())
        assertEquals("Rao", binding.websiteInput.getInputText())
        assertEquals("Pune", binding.phoneInput.getInputText())
        // A named profile without a time of birth is marked private.
        assertTrue(binding.privateCheckbox.isChecked)
    }

    @Test
    fun theAstroProPageLoadsOnlyUrlsOfItsOwnSite() {
        val context = RuntimeEnvironment.getApplication()
        val navigator = GlobalContext.get().get<GarbebexActivityNavigator>()
        val kundli = GlobalContext.get().get<EnvironmentResolver>().getEnvironment().getBaseUrl() + "/astro/kundli-center"

        fun loaded(intent: Intent): String? {
            val page = resumed(open(intent) as AstroProActivity)
            return shadowOf(page.webView).lastLoadedUrl
        }

        assertEquals(kundli, loaded(navigator.astroProIntent(context)))
        assertEquals("$kundli?tab=pro", loaded(navigator.astroProWithUrlIntent(context, "$kundli?tab=pro")))
        // Another site's address falls back to the kundli page.
        assertEquals(kundli, loaded(navigator.astroProWithUrlIntent(context, "https://elsewhere.example/astro")))
    }
}
