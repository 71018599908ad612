package io.garbebex.home.ui.root

import android.content.Intent
import android.os.Looper
import app.deeplink3.DeeplinkNavigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.R
import io.garbebex.app.AppStartRule
import io.profile.data.repository.UserSessionStore
import org.junit.Assert.assertEquals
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

    @get:Rule
    val app = AppStartRule()

    /** The home's selected tab and the screen it opens when it starts again after the tab [entryPoint] saved its page and category. */
    private fun restartAfter(entryPoint: String): Pair<Int, Intent> {
        GlobalContext.get().get<DeeplinkNavigator>().saveEntryPoint(entryPoint, "POPULAR", mapOf("category" to "ASTRO"))
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val selected = home.findViewById<BottomNavigationView>(R.id.activity_home_v2).selectedItemId
        return selected to shadowOf(home).nextStartedActivity
    }

    @Test
    fun theCallsAndChatTabsSavedLinksReopenTheHomeOnTheirTab() {
        GlobalContext.get().get<UserSessionStore>().setUserId("user-1")
        // The first start keeps the menu the saved entry point belongs to.
        Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val (callsTab, calls) = restartAfter("feed_calls_entry_options")
        assertEquals(R.id.home_menu_calls, callsTab)
        assertEquals(GarbebexHomeActivity::class.java.name, calls.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, calls.flags)

        val (chatTab, chat) = restartAfter("feed_chat_entry_options")
        assertEquals(R.id.home_menu_chat, chatTab)
        assertEquals(GarbebexHomeActivity::class.java.name, chat.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, chat.flags)
    }
}
