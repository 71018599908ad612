package io.garbebex.valtara.ui.home.dm

import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.home.ui.root.GarbebexHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home's chat tab. */
@RunWith(RobolectricTestRunner::class)
class HomeChatTabTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theChatTabShowsItsScreenWithoutCategories() {
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.activity_home_v2).selectedItemId = R.id.home_menu_chat
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(R.id.activity_home_v1)!!
        val chat = host.childFragmentManager.primaryNavigationFragment as HomePaidChatFragment
        assertEquals(Lifecycle.State.RESUMED, chat.lifecycle.currentState)
        assertTrue(chat.binding.composeView.isShown)
        // No server: no chat categories come, so the category pager has no pages.
        assertEquals(0, chat.binding.subCategoryPager.adapter?.itemCount ?: 0)
    }
}
