package io.garbebex.help.ui

import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.texts
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Help, opened with the intent the menu's help row builds, for a signed-in user: the FAQ's categories the stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class HelpTicketTest {

    @get:Rule
    val app = AppStartRule()

    private fun openHelp(): CategoryActivity {
        signIn()
        return open(GlobalContext.get().get<GarbebexActivityNavigator>().helpCategoryIntent(RuntimeEnvironment.getApplication())) as CategoryActivity
    }

    @Test
    fun theHelpScreenListsTheFaqsCategories() {
        val help = openHelp()
        settleUntil(10) { "Payments" in texts(composeRoot(help.window.decorView)) }

        val shown = texts(composeRoot(help.window.decorView))
        assertTrue("Payments" in shown && "Account" in shown)
    }
}
