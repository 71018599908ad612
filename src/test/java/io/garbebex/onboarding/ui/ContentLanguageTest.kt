package io.garbebex.onboarding.ui

import androidx.recyclerview.widget.RecyclerView
import app.base3.GarbebexActivityNavigator
import io.common.ui.views.buttons.PrimaryGradientButton
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.app.online
import io.garbebex.settings.ui.general.SettingsActivity
import io.garbebex.settings.ui.tapWord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandIn

/** The settings' video row opens the content language page; the language picked there is kept by the server and shown again. */
@RunWith(RobolectricTestRunner::class)
class ContentLanguageTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theLanguagePickedFromTheSettingsIsKeptByTheServerAndShownAgain() {
        // Online (the settings show the video row only then).
        online()
        signIn()
        // The server holds another language for the user than the app's.
        StandIn.store.user("user-1")!!.addProperty("language", "hi")

        val navigator = GlobalContext.get().get<GarbebexActivityNavigator>()
        val settings = open(navigator.settingsIntent(context)) as SettingsActivity
        tapWord(settings.window.decorView, "Content language")
        val page = open(shadowOf(settings).nextStartedActivity) as ContentLanguageActivity
        assertEquals("English", page.binding.titleText.text.toString())

        // The header opens the language list; the English row is picked and confirmed.
        click(page.binding.layoutRoot)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val list = views(sheet).filterIsInstance<RecyclerView>().first()
        assertTrue(idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        click(views(sheet).filterIsInstance<PrimaryGradientButton>().first())

        settleUntil(10) { StandIn.store.user("user-1")!!.get("language")?.asString == "en" }
        assertEquals("en", StandIn.store.user("user-1")!!.get("language").asString)
        // Opened again, the page shows the language in use.
        val again = open(navigator.contentLanguageIntent(context)) as ContentLanguageActivity
        assertEquals("English", again.binding.titleText.text.toString())
    }
}
