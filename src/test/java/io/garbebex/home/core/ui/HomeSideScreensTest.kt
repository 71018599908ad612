package io.garbebex.home.core.ui

import android.webkit.WebView
import android.widget.TextView
import app.base3.GarbebexActivityNavigator
import io.garbebex.app.AppStartRule
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.profileToolbar
import io.garbebex.app.resumed
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.app.ui.notification.NotificationActivity
import io.garbebex.home.core.ui.leaderboard.ui.LeaderBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home toolbar's side screens (notifications, leaderboard) and tasks & rewards, offline. */
@RunWith(RobolectricTestRunner::class)
class HomeSideScreensTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theToolbarsNotificationsActionOpensNotifications() {
        val (toolbar, home) = profileToolbar()
        signIn()

        toolbar.onActionThreePressed()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, intent?.component?.className)
        val screen = resumed(open(intent)) as NotificationActivity
        // The stand-in answers the first page: the user has no notifications yet, so the list's empty state shows and
        // no error (waited for, at most five seconds).
        idleUntil(5) { screen.eventSource.isEmptyLiveData.value == true }
        assertEquals(true, screen.eventSource.isEmptyLiveData.value)
        val shown = views(screen.window.decorView).filter { it.id == com.google.android.material.R.id.snackbar_text }.map { (it as TextView).text.toString() }
        assertEquals(emptyList<String>(), shown)
    }

    @Test
    fun theToolbarsLeaderboardActionOpensTheLeaderboard() {
        val (toolbar, home) = profileToolbar()
        toolbar.onActionSixPressed()
        val intent = shadowOf(home).nextStartedActivity

        assertEquals(LeaderBoardActivity::class.java.name, intent?.component?.className)
        val screen = resumed(open(intent))
        // The toolbar opens the rich leaderboard.
        val page = views(screen.window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("/leaderboard/rich"))
    }
}
