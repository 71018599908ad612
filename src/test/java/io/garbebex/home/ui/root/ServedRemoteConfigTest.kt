package io.garbebex.home.ui.root

import android.content.Intent
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.menuSettingsRow
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.views
import io.garbebex.settings.ui.general.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start activates what Remote Config's stand-in (FirebaseHandlers) serves: the flags and the home's menus. */
@RunWith(RobolectricTestRunner::class)
class ServedRemoteConfigTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHomeShowsTheServedMenuWithItsLabels() {
        val home = open(Intent(RuntimeEnvironment.getApplication(), GarbebexHomeActivity::class.java))
        val navigation = home.findViewById<BottomNavigationView>(R.id.activity_home_v2)

        // The labels show under the served flag HOME_TAB_LABELS_ENABLED.
        val labels = views(navigation).filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }.map { it.text.toString() }
        assertEquals(listOf("Home", "Chat", "Tools", "Calls", "Menu"), labels)
    }

    @Test
    fun theMenuSettingsTabsSettingsRowOpensSettings() {
        val home = menuSettingsRow("Settings")

        val settings = shadowOf(home).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settings?.component?.className)
        resumed(open(settings))
    }
}
