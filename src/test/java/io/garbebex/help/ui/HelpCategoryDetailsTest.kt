package io.garbebex.help.ui

import androidx.compose.ui.semantics.SemanticsActions
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.texts
import io.garbebex.help.data.HelpRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Help: a tapped category opens its details, its title and the FAQ the server holds for it. */
@RunWith(RobolectricTestRunner::class)
class HelpCategoryDetailsTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aTappedCategoryShowsItsQuestions() {
        val help = open(GlobalContext.get().get<GarbebexActivityNavigator>().helpCategoryIntent(RuntimeEnvironment.getApplication())) as CategoryActivity
        val repository = GlobalContext.get().get<HelpRepository>()
        val category = runBlocking { repository.getCategories().getOrThrow() }.first()
        val faq = runBlocking { repository.getFAQ(category.id).getOrThrow() }
        assertTrue(faq.isNotEmpty())
        val rowOf = { nodes(composeRoot(help.window.decorView)).lastOrNull { SemanticsActions.OnClick in it.config && category.category in texts(it) } }
        settleUntil(10) { rowOf() != null }

        rowOf()!!.config[SemanticsActions.OnClick].action!!.invoke()
        settleUntil(10) { faq.first().question in texts(composeRoot(help.window.decorView)) }
        assertEquals("help/category/details?id={id}&title={title}", help.navController.currentDestination?.route)
        val shown = texts(composeRoot(help.window.decorView))
        assertTrue(category.category in shown)
        assertTrue(faq.all { it.question in shown && it.explanation in shown })
    }
}
