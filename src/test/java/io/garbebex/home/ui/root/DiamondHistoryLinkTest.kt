package io.garbebex.home.ui.root

import android.content.Intent
import android.net.Uri
import environment.EnvironmentResolver
import io.garbebex.app.AppStartRule
import io.garbebex.app.idle
import io.garbebex.app.signIn
import io.garbebex.diamonds.ui.history.DiamondPurchaseHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A link to the diamond history page (the page the history screen shows) opens the app's diamond history. */
@RunWith(RobolectricTestRunner::class)
class DiamondHistoryLinkTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theDiamondHistoryLinkOpensThePurchaseHistory() {
        signIn()
        val link = Uri.parse(GlobalContext.get().get<EnvironmentResolver>().getEnvironment().baseUrl + "/diamond-history")
        val intent = Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java).setData(link)
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java, intent).setup().get()
        idle()

        assertEquals(DiamondPurchaseHistoryActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }
}
