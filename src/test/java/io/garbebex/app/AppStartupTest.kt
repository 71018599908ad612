package io.garbebex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.network.HttpClientFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.astro.ui.hub.TelviLioFragment
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.home.live.HomeLiveFragment
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.garbebex.network.auth.AuthInterceptor
import io.garbebex.network.exception.UserNotAuthorizedException
import io.profile.data.repository.UserSessionStore
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's start as Android runs it: the manifest's providers, App Startup's initializers, Koin's graph. */
@RunWith(RobolectricTestRunner::class)
class AppStartupTest {

    @get:Rule
    val appStart = AppStartRule()

    @Test
    fun theLauncherOpensTheHomeScreen() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.name) as Class<out Activity>, Intent(launch).setClassName(app, launcher.name))
            .create().start().postCreate(null).resume()
        shadowOf(Looper.getMainLooper()).idle()

        // The splash routes a first start to the home screen and finishes; the home screen comes up.
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(GarbebexHomeActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java, next).setup().get()
        assertEquals(Lifecycle.State.RESUMED, home.lifecycle.currentState)
    }

    @Test
    fun theBottomNavigationOpensEachTabsScreen() {
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.activity_home_v2)
        // The home screen starts on the live feed; each tab's item opens its screen, and the live feed's brings it back.
        val host = home.supportFragmentManager.findFragmentById(R.id.activity_home_v1)!!
        assertEquals(HomeLiveFragment::class.java, host.childFragmentManager.primaryNavigationFragment?.javaClass)
        val tabs = mapOf(
            R.id.home_menu_chat to HomePaidChatFragment::class.java,
            R.id.home_menu_astro_hub to TelviLioFragment::class.java,
            R.id.home_menu_calls to HomeSelveRenFragment::class.java,
            R.id.home_menu_live to HomeLiveFragment::class.java,
        )
        for ((item, screen) in tabs) {
            navigation.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(screen, host.childFragmentManager.primaryNavigationFragment?.javaClass)
        }
    }

    @Test
    fun anUnauthorizedAnswerLogsTheUserOut() {
        val koin = GlobalContext.get()
        val session = koin.get<UserSessionStore>()
        session.setUserId("user-1")
        // The app's HTTP client carries the auth interceptor; the server answers 401.
        val auth = koin.get<HttpClientFactory>().client.interceptors.single { it is AuthInterceptor }
        val client = OkHttpClient.Builder().addInterceptor(auth).addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                .body("".toResponseBody()).build()
        }.build()
        val request = Request.Builder().url("https://api.app.example/profile").header("Auth", "true").build()

        assertThrows(UserNotAuthorizedException::class.java) { client.newCall(request).execute() }
        // The logout puts back the id of no signed-in user.
        assertEquals("123456789012345678901234", session.getUserId())
    }
}
