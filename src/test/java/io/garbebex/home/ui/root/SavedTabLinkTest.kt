package io.garbebex.home.ui.root

import android.content.Intent
import android.os.Looper
import app.deeplink3.DeeplinkNavigator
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

/** The home started again after the calls or chat tab saved its entry point (a link the home's deeplink router reads). */
@RunWith(RobolectricTestRunner::class)
class SavedTabLinkTest {

    @get:Rule
    val app = AppStartRule()

    /** The screen the home opens when it starts again after the tab [entryPoint] saved its page and category. */
    private fun restartAfter(entryPoint: String): Intent {
        GlobalContext.get().get<DeeplinkNavigator>().saveEntryPoint(entryPoint, "POPULAR", mapOf("category" to "ASTRO"))
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun theCallsAndChatTabsSavedLinksReopenTheHomeNotAPromoPage() {
        GlobalContext.get().get<UserSessionStore>().setUserId("user-1")
        // The first start keeps the menu the saved entry point belongs to.
        Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val calls = restartAfter("feed_calls_entry_options")
        assertEquals(GarbebexHomeActivity::class.java.name, calls.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, calls.flags)

        val chat = restartAfter("feed_chat_entry_options")
        assertEquals(GarbebexHomeActivity::class.java.name, chat.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, chat.flags)
    }
}
