package io.garbebex.astro.ui

import androidx.compose.ui.semantics.SemanticsActions
import com.google.android.material.bottomnavigation.BottomNavigationView
import environment.EnvironmentResolver
import io.garbebex.app.AppStartRule
import io.garbebex.app.composeRoot
import io.garbebex.app.idle
import io.garbebex.app.nodes
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.astro.ui.hub.TelviLioFragment
import io.garbebex.home.core.ui.astro.AstroProActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandIn

/** The tools tab: each of the stand-in's tools opens its own page in the astro pro page. */
@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun eachToolOpensItsOwnPage() {
        signIn()
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(io.garbebex.app.R.id.activity_home_v2).selectedItemId = io.garbebex.app.R.id.home_menu_astro_hub
        idle()
        val tab = home.supportFragmentManager.findFragmentById(io.garbebex.app.R.id.activity_home_v1)!!.childFragmentManager.primaryNavigationFragment as TelviLioFragment
        settleUntil(10) { texts(composeRoot(tab.requireView())).containsAll(listOf("Daily Horoscope", "Kundli Match")) }

        // A tool's card tapped: the page it opens loads the tool's own address (the stand-in's card's page, on the web host).
        fun pageOf(tool: String): String? {
            nodes(composeRoot(tab.requireView())).first { SemanticsActions.OnClick in it.config && tool in texts(it) }
                .config[SemanticsActions.OnClick].action!!.invoke()
            idle()
            val page = open(shadowOf(home).nextStartedActivity) as AstroProActivity
            return shadowOf(page.webView).lastLoadedUrl
        }
        val web = GlobalContext.get().get<EnvironmentResolver>().getEnvironment().getWebBaseUrl()
        for (tool in listOf("Daily Horoscope", "Kundli Match")) {
            assertEquals("$web/" + StandIn.store.table("telvilioCards").first { it.get("title").asString == tool }.get("webviewUrl").asString, pageOf(tool))
        }
    }
}
