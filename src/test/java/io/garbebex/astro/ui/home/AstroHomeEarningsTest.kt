package io.garbebex.astro.ui.home

import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.composeRoot
import io.garbebex.app.idle
import io.garbebex.app.settleUntil
import io.garbebex.app.signInAs
import io.garbebex.app.texts
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.profile.data.repository.UserSessionStore
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandIn

/** A creator's astro home shows the earnings dashboard the servers' stand-in counts from the store (WalletHandlers). */
@RunWith(RobolectricTestRunner::class)
class AstroHomeEarningsTest {

    /** The server's home menu (remote config) names the astro home for this creator. */
    @get:Rule
    val app = AppStartRule(mapOf("HOME_NAVIGATION_MENU" to "[\"HOME\", \"astro_home\"]"))

    @Test
    fun aCreatorsAstroHomeShowsTodaysAndTotalEarnings() {
        // user-3 is a creator whose earnings the store holds: 1840 beans in all, 120 of them today.
        StandIn.store.find("users", "user-3")!!.addProperty("profileType", "creator")
        signInAs("user-3")
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        settleUntil(10) { GlobalContext.get().get<UserSessionStore>().getProfileTypeState().isCreator() }
        home.findViewById<BottomNavigationView>(R.id.activity_home_v2).selectedItemId = R.id.home_menu_astro_home
        idle()
        val tab = home.supportFragmentManager.findFragmentById(R.id.activity_home_v1)!!.childFragmentManager.primaryNavigationFragment as AstroHomeFragment

        settleUntil(10) { "1.8k" in texts(composeRoot(tab.requireView())) }
        val shown = texts(composeRoot(tab.requireView()))
        assertTrue(shown.toString(), "120" in shown && "1.8k" in shown)
    }
}
