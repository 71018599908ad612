package io.garbebex.home.ui.root

import android.content.Intent
import android.os.Looper
import app.deeplink3.DeeplinkNavigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.R
import io.garbebex.app.AppStartRule
import io.garbebex.app.settleUntil
import io.garbebex.astro.ui.quality.AstroQualityFragment
import io.garbebex.app.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home started again after the calls or chat tab saved its entry point (a link the home's deeplink router reads): it opens on that tab. */
@RunWith(RobolectricTestRunner::class)
class SavedTabLinkTest {

    /** The server's home menu (remote config) holds the tabs whose links are saved here. */
    @get:Rule
    val app = AppStartRule(mapOf("HOME_NAVIGATION_MENU" to "[\"HOME\", \"chat_room\", \"private_call\", \"astro_hub\", \"astro_quality\"]"))

    /** The home started last. */
    private lateinit var home: GarbebexHomeActivity

    /** The home's selected tab and the screen it opens when it starts again after the tab [entryPoint] saved its page and category. */
    private fun restartAfter(entryPoint: String): Pair<Int, Intent> {
        GlobalContext.get().get<DeeplinkNavigator>().saveEntryPoint(entryPoint, "POPULAR", mapOf("category" to "ASTRO"))
        home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val selected = home.findViewById<BottomNavigationView>(R.id.activity_home_v2).selectedItemId
        return selected to shadowOf(home).nextStartedActivity
    }

    @Test
    fun theCallsAndChatTabsSavedLinksReopenTheHomeOnTheirTab() {
        signIn()
        // The first start keeps the menu the saved entry point belongs to.
        Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val (callsTab, _) = restartAfter("feed_calls_entry_options")
        assertEquals(R.id.home_menu_calls, callsTab)

        val (chatTab, _) = restartAfter("feed_chat_entry_options")
        assertEquals(R.id.home_menu_chat, chatTab)
    }

    @Test
    fun theAstroHubAndQualityTabsSavedLinksReopenTheHomeOnTheirTab() {
        signIn()
        Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.home_menu_astro_hub, restartAfter("feed_astro_hub_entry_options").first)
        assertEquals(R.id.home_menu_astro_quality, restartAfter("feed_astro_quality_entry_options").first)
        // The quality tab's page came up on that start (it draws its icons and labels).
        fun shown() = home.supportFragmentManager.findFragmentById(R.id.activity_home_v1)?.childFragmentManager?.primaryNavigationFragment
        settleUntil(10) { shown() is AstroQualityFragment }
        assertTrue("${shown()}", shown() is AstroQualityFragment)
    }
}
