package io.garbebex.help.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.Lifecycle
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.idle
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.garbebex.help.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Help's category screen, opened with the intent the menu's help row builds, offline. */
@RunWith(RobolectricTestRunner::class)
class HelpCategoryScreenTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHelpCategoryScreenShowsItsTitleAndItsGoBackButtonClosesIt() {
        val intent = GlobalContext.get().get<GarbebexActivityNavigator>().helpCategoryIntent(RuntimeEnvironment.getApplication())
        val help = open(intent) as CategoryActivity

        assertEquals(Lifecycle.State.RESUMED, help.lifecycle.currentState)
        val root = composeRoot(help.window.decorView)
        assertTrue(help.getString(R.string.help_category_title) in texts(root))
        val goBack = nodes(root).last { SemanticsActions.OnClick in it.config && help.getString(R.string.help_go_back) in texts(it) }

        goBack.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        assertTrue(help.isFinishing)
    }
}
