package io.garbebex.help.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.Lifecycle
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.idle
import io.garbebex.app.menuSettingsRow
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import io.garbebex.help.R
import io.garbebex.help.data.HelpRepository
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Help's category screen, opened from the menu's help row, offline. */
@RunWith(RobolectricTestRunner::class)
class HelpCategoryScreenTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHelpCategoryScreenShowsItsTitleAndItsGoBackButtonClosesIt() {
        // The help row of the menu settings tab (the astrologer's served menu).
        val help = open(shadowOf(menuSettingsRow("Help")).nextStartedActivity) as CategoryActivity

        assertEquals(Lifecycle.State.RESUMED, help.lifecycle.currentState)
        val root = composeRoot(help.window.decorView)
        assertTrue(help.getString(R.string.help_category_title) in texts(root))
        val goBack = nodes(root).last { SemanticsActions.OnClick in it.config && help.getString(R.string.help_go_back) in texts(it) }

        goBack.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(help.isFinishing)
    }

    @Test
    fun contactSupportStaysOnTheScreenAndShowsItsRequestsErrorOffline() {
        val help = open(GlobalContext.get().get<GarbebexActivityNavigator>().helpCategoryIntent(RuntimeEnvironment.getApplication())) as CategoryActivity
        val contact = nodes(composeRoot(help.window.decorView)).last { SemanticsActions.OnClick in it.config && help.getString(R.string.help_contact_support) in texts(it) }

        contact.config[SemanticsActions.OnClick].action!!.invoke()
        // Offline the ticket request fails, and its error comes in the snackbar (waited for, at most ten seconds).
        for (wait in 0 until 100) {
            if (nodes(composeRoot(help.window.decorView)).any { SemanticsActions.Dismiss in it.config }) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val snackbar = nodes(composeRoot(help.window.decorView)).single { SemanticsActions.Dismiss in it.config }
        // The text is the request's error, as the repository gives it offline.
        val error = runBlocking { GlobalContext.get().get<HelpRepository>().getHelpTicket().exceptionOrNull()?.message.orEmpty() }
        assertEquals(listOf(error), texts(snackbar))
        assertFalse(help.isFinishing)
        assertEquals("help/category", help.navController.currentDestination?.route)
    }
}
