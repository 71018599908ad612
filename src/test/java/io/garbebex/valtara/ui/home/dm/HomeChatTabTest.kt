package io.garbebex.valtara.ui.home.dm

import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.homeTab
import io.garbebex.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's chat tab. */
@RunWith(RobolectricTestRunner::class)
class HomeChatTabTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theChatTabShowsItsScreenWithoutCategories() {
        val chat = homeTab(R.id.home_menu_chat) as HomePaidChatFragment
        assertEquals(Lifecycle.State.RESUMED, chat.lifecycle.currentState)
        assertTrue(chat.binding.composeView.isShown)
        // No server: no chat categories come, so the category pager has no pages.
        assertEquals(0, chat.binding.subCategoryPager.adapter?.itemCount ?: 0)
    }
}
