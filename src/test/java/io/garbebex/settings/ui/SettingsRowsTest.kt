package io.garbebex.settings.ui

import android.content.Intent
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.signIn
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogActivity
import io.garbebex.devtools.ui.root.DeveloperToolsActivity
import io.garbebex.settings.ui.general.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings' rows SettingsClickListener knows by number (public-h28-ids), tapped by their words: contact us's header, data saver, share and developer tools. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    private fun openSettings() = resumed(open(GlobalContext.get().get<GarbebexActivityNavigator>().settingsIntent(context))) as SettingsActivity

    @Test
    fun theContactUsHeaderOpensAndClosesItsMailRow() {
        val settings = openSettings()
        val screen = settings.window.decorView
        val mail = settings.getString(2132019380)

        tapWord(screen, "Contact us")
        assertNotNull(shownWord(screen, mail))
        assertEquals(90f, settings.binding.settingsContactUsArrow.rotation)
        tapWord(screen, "Contact us")
        assertNull(shownWord(screen, mail))
    }

    @Test
    fun theDataSaverAndShareRowsOpenTheSystemPageAndTheShareSheet() {
        val settings = openSettings()

        shadowOf(context).clearNextStartedActivities()
        tapWord(settings.window.decorView, "Data saver")
        assertEquals(android.provider.Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, shadowOf(settings).nextStartedActivity?.action)

        shadowOf(context).clearNextStartedActivities()
        tapWord(settings.window.decorView, "Share via")
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        assertEquals(Intent.ACTION_SEND, (chooser?.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
    }

    @Test
    fun aSignedInUsersDeveloperToolsRowOpensDeveloperToolsItsSwitchesAndItsFeatureCatalog() {
        signIn()
        val settings = settledSettings()

        shadowOf(context).clearNextStartedActivities()
        tapWord(settings.window.decorView, "Developer tools")
        val tools = open(shadowOf(settings).nextStartedActivity)
        assertEquals(DeveloperToolsActivity::class.java.name, tools.javaClass.name)
        // Its switch rows take a touch on their words: the debug banner's turns on.
        tapWord(tools.window.decorView, "Show debug banner")
        assertEquals(true, (tools as DeveloperToolsActivity).binding.toggleOne.isChecked)
        // Its catalog row opens the feature catalog.
        tapWord(tools.window.decorView, "Feature catalog")
        assertEquals(FeatureCatalogActivity::class.java.name, shadowOf(tools).nextStartedActivity?.component?.className)
    }

    @Test
    fun theDeveloperToolsRowShowsWhenTheUserComesBackSignedIn() {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, GlobalContext.get().get<GarbebexActivityNavigator>().settingsIntent(context)).setup()
        val settings = screen.get()
        // The state loads off the main thread; the version text shows once it is drawn.
        val end = System.currentTimeMillis() + 5000
        while (settings.binding.hintText.text.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(100); idle() }
        assertNull(shownWord(settings.window.decorView, "Developer tools"))

        // Back from signing in, settings reads the login state again.
        signIn()
        screen.pause().resume()
        idle()
        assertNotNull(shownWord(settings.window.decorView, "Developer tools"))
    }
}
