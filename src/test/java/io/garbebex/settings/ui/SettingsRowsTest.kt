package io.garbebex.settings.ui

import android.content.Intent
import android.view.View
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.signIn
import io.garbebex.devtools.ui.root.DeveloperToolsActivity
import io.garbebex.settings.ui.general.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings' rows SettingsClickListener knows by number (public-h28-ids): contact us's header, data saver, share and developer tools. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    private fun openSettings() = resumed(open(GlobalContext.get().get<GarbebexActivityNavigator>().settingsIntent(context))) as SettingsActivity

    @Test
    fun theContactUsHeaderOpensAndClosesItsMailRow() {
        val settings = openSettings()
        val contactUs = settings.binding

        click(settings.findViewById(2131364736))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(contactUs.settingsContactUsMail, contactUs.settingsContactUsDivider).map { it.visibility })
        assertEquals(90f, contactUs.settingsContactUsArrow.rotation)
        click(settings.findViewById(2131364736))
        assertEquals(listOf(View.GONE, View.GONE), listOf(contactUs.settingsContactUsMail, contactUs.settingsContactUsDivider).map { it.visibility })
    }

    @Test
    fun theDataSaverAndShareRowsOpenTheSystemPageAndTheShareSheet() {
        val settings = openSettings()

        shadowOf(context).clearNextStartedActivities()
        click(settings.findViewById(2131364746))
        assertEquals(android.provider.Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, shadowOf(settings).nextStartedActivity?.action)

        shadowOf(context).clearNextStartedActivities()
        click(settings.findViewById(2131364776))
        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser?.action)
        assertEquals(Intent.ACTION_SEND, (chooser?.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
    }

    @Test
    fun aSignedInUsersDeveloperToolsRowOpensDeveloperTools() {
        signIn()
        val settings = openSettings()

        shadowOf(context).clearNextStartedActivities()
        click(settings.findViewById(2131363476))
        assertEquals(DeveloperToolsActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun theDeveloperToolsRowShowsWhenTheUserComesBackSignedIn() {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java, GlobalContext.get().get<GarbebexActivityNavigator>().settingsIntent(context)).setup()
        val settings = screen.get()
        // The state loads off the main thread; the version text shows once it is drawn.
        val end = System.currentTimeMillis() + 5000
        while (settings.binding.hintText.text.isEmpty() && System.currentTimeMillis() < end) { Thread.sleep(100); idle() }
        assertEquals(View.GONE, settings.binding.settingsDevContainer.visibility)

        // Back from signing in, settings reads the login state again.
        signIn()
        screen.pause().resume()
        idle()
        assertEquals(View.VISIBLE, settings.binding.settingsDevContainer.visibility)
    }
}
