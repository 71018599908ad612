package io.garbebex.webviews

import io.garbebex.settings.ui.tapWord
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base3.GarbebexActivityNavigator
import app.core.base.WebBridge
import app.webbridge.ChatPriceBridge
import app.webview.base.BaseWebViewActivity
import environment.EnvironmentResolver
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.app.online
import io.garbebex.diamonds.ui.levels.LevelsActivity
import io.garbebex.home.core.ui.chatprice.ChatPriceActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.home.ui.webview.WebViewActivity
import io.garbebex.valtara.ui.creator.CreatorFormActivity
import io.garbebex.valtara.ui.creator.CreatorGoLiveDialog
import io.garbebex.valtara.ui.webview.LiveRoomContextWebViewActivity
import io.garbebex.webviews.ui.webview.FixedAwesomeWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's web pages: each loads the address its caller gives, and what the page sends through its bridge reaches the app. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()
    private val environment get() = GlobalContext.get().get<EnvironmentResolver>().getEnvironment()
    private val navigator get() = GlobalContext.get().get<GarbebexActivityNavigator>()

    private fun loaded(page: BaseWebViewActivity): String? = shadowOf(page.webView).lastLoadedUrl

    @Test
    fun theChatPricePageLoadsAndItsLevelsEventOpensTheLevels() {
        signIn()
        val page = open(Intent(context, ChatPriceActivity::class.java)) as ChatPriceActivity
        assertEquals(environment.S() + "/call-price", loaded(page))

        (shadowOf(page.webView).getJavascriptInterface("JSBridge") as ChatPriceBridge).chatPricePage("""{"event_name":"open_levels"}""")
        idle()
        assertEquals(LevelsActivity::class.java.name, shadowOf(page).nextStartedActivity?.component?.className)
    }

    @Test
    fun goingLiveAsACreatorOpensTheCreatorFormForTheSignedInUser() {
        signIn()
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        CreatorGoLiveDialog().apply { arguments = Bundle() }.show(home.supportFragmentManager, "go-live")
        idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("go-live") as CreatorGoLiveDialog
        click(dialog.binding.primaryButton)
        // What the home started (its permission request first), up to the form.
        val intent = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == CreatorFormActivity::class.java.name }

        val form = open(intent) as CreatorFormActivity
        val token = GlobalContext.get().get<CredentialsProvider>().token
        assertEquals(Uri.parse(environment.getWebBaseUrl() + "/creator-form").buildUpon()
            .appendQueryParameter("userId", "user-1").appendQueryParameter("token", token).build().toString(), loaded(form))
    }

    @Test
    fun theTasksPageLoadsAndItsDeeplinkEventIsFollowed() {
        signIn()
        val page = open(navigator.taskAndRewardsIntent(context, "menu")) as BaseWebViewActivity
        assertEquals(environment.P() + "/tasks?rewardType=2", loaded(page))

        (shadowOf(page.webView).getJavascriptInterface("JSBridge") as WebBridge)
            .openScreen("""{"event_name":"deeplink","event_params":{"page":"${environment.baseUrl}/diamond-history"}}""")
        idle()
        assertEquals("DeeplinkProxyActivity", shadowOf(page).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.'))
    }

    @Test
    fun aLiveRoomsInternalLinkLoadsInTheRoomsWebPage() {
        signIn()
        val url = environment.getWebBaseUrl() + "/events"
        val page = open(Intent(context, LiveRoomContextWebViewActivity::class.java).putExtra("ARG_URL", url)) as BaseWebViewActivity
        assertEquals(url, loaded(page))
    }
    @Test
    fun theSettingsTermsRowLoadsTheTermsPage() {
        signIn()
        // The device is online (the row opens its page only then).
        online()
        val settings = open(navigator.settingsIntent(context))
        tapWord(settings.window.decorView, settings.getString(io.garbebex.settings.R.string.terms_of_use))
        tapWord(settings.window.decorView, "Terms and conditions")

        val page = open(shadowOf(context).nextStartedActivity) as FixedAwesomeWebViewActivity
        assertEquals(environment.webBaseUrl + "terms-and-condition", shadowOf(page.g1).lastLoadedUrl)
    }

    @Test
    fun aWebLinkOpensInTheAppsWebPageWithTheUsersToken() {
        signIn()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = open(navigator.webViewIntent(caller, true, true, environment.getWebBaseUrl() + "/events"))
        val token = GlobalContext.get().get<CredentialsProvider>().token
        val loaded = Uri.parse(shadowOf((page as WebViewActivity).binding.webView).lastLoadedUrl)
        assertEquals(Uri.parse(environment.getWebBaseUrl() + "/events").path, loaded.path)
        assertEquals(token, loaded.getQueryParameter("token"))
    }
}
