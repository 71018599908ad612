package io.garbebex.astro.ui.hub

import app.today.AstroTip
import app.today.AstroTool as HubTool
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.composeRoot
import io.garbebex.app.homeTab
import io.garbebex.app.idle
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.astro.domain.HomeAstroProvider
import io.garbebex.astro.domain.entity.AstroTool
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The home's tools tab (the astro hub): its list draws the hub's tools and tips (LambdaDispatcher's list sections). */
@RunWith(RobolectricTestRunner::class)
class AstroHubListTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun theHubListShowsItsToolsAndTips() {
        // No server here: a tool and a tip are posted into the provider flows the hub collects.
        val hub = GlobalContext.get().get<HomeAstroProvider>()
        hub.earningsFlow.value = mapOf(AstroTool.Type.TelviLio to listOf(HubTool("t1", "", "#FFFFFF", "Match maker", "")))
        hub.tipsFlow.value = listOf(AstroTip("Morning tip", "Start slow", "p1"))
        val tab = homeTab(R.id.home_menu_astro_hub) as TelviLioFragment
        idle()
        val shown = texts(composeRoot(tab.requireView()))
        assertTrue(shown.toString(), "Match maker" in shown)
        assertTrue(shown.toString(), "Morning tip" in shown)
    }
}
