package io.garbebex.home.core.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.base3.GarbebexActivityNavigator
import callbacks.HomeToolbarListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.AppStartRule
import io.garbebex.app.views
import io.garbebex.app.R
import io.garbebex.app.ui.notification.NotificationActivity
import io.garbebex.home.core.ui.leaderboard.ui.LeaderBoardActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.profile.data.repository.UserSessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home toolbar's side screens (notifications, leaderboard) and tasks & rewards, offline. */
@RunWith(RobolectricTestRunner::class)
class HomeSideScreensTest {

    @get:Rule
    val app = AppStartRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private lateinit var home: GarbebexHomeActivity

    /** The home toolbar's listener, as the profile tab's toolbar holds it. */
    private fun toolbar(): HomeToolbarListener {
        home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.activity_home_v2).selectedItemId = R.id.home_menu_menu
        idle()
        val tab = home.supportFragmentManager.findFragmentById(R.id.activity_home_v1)!!.childFragmentManager.primaryNavigationFragment!!
        return (tab.javaClass.getField("permissionChecker").get(tab) as Lazy<*>).value as HomeToolbarListener
    }

    private fun open(intent: Intent?): Activity {
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<out Activity>, intent).setup().get()
        idle()
        assertEquals(Lifecycle.State.RESUMED, (activity as FragmentActivity).lifecycle.currentState)
        return activity
    }

    @Test
    fun theToolbarsNotificationsActionOpensNotifications() {
        val toolbar = toolbar()
        GlobalContext.get().get<UserSessionStore>().setUserId("user-1")

        toolbar.onActionThreePressed()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent?.component?.className)
        val screen = open(intent) as NotificationActivity
        // Offline, the first page's request fails: the list stays empty and the error is shown (waited for, at most
        // five seconds).
        for (wait in 0 until 50) {
            if (screen.eventSource.isEmptyLiveData.value == true) break
            Thread.sleep(100)
            idle()
        }
        assertEquals(true, screen.eventSource.isEmptyLiveData.value)
        val shown = views(screen.window.decorView).filter { it.id == com.google.android.material.R.id.snackbar_text }.map { (it as TextView).text.toString() }
        assertEquals(listOf(screen.getString(2132017445)), shown)
    }

    @Test
    fun theToolbarsLeaderboardActionOpensTheLeaderboard() {
        toolbar().onActionSixPressed()
        val intent = shadowOf(home).nextStartedActivity

        assertEquals(LeaderBoardActivity::class.java.name, intent?.component?.className)
        val screen = open(intent)
        // The toolbar opens the rich leaderboard.
        val page = views(screen.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/leaderboard/rich"))
    }

    @Test
    fun tasksAndRewardsOpen() {
        val context = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<UserSessionStore>().setUserId("user-1")
        val screen = open(GlobalContext.get().get<GarbebexActivityNavigator>().taskAndRewardsIntent(context, "HOME"))
        val page = views(screen.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadedUrl.contains("/tasks"))
    }
}
