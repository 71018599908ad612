package io.garbebex.valtara.ui.home.dm

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.homeTab
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat tab's filter: the recently live and active users, the chat feed's creators as the stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
class RecentlyLiveAndActiveUsersTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theFilterListsTheChatsActiveUsers() {
        val tab = homeTab(R.id.home_menu_chat) as HomePaidChatFragment
        click(tab.binding.feedFilter)

        val list = tab.parentFragmentManager.primaryNavigationFragment as RecentlyLiveAndActiveUsersFragment
        val shown = { views(list.requireView()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } }
        settleUntil(10) { "Meera" in shown() }
        // Meera owns the seeded chat room; Vikram has none.
        assertTrue(shown().toString(), "Meera" in shown() && "Vikram" !in shown())
    }
}
