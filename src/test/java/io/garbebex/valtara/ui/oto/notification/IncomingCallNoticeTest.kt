package io.garbebex.valtara.ui.oto.notification

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.settings.ui.tapWord
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.SelveRenActivity
import io.garbebex.valtara.ui.oto.startCallService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CallHandlers
import org.koin.core.context.GlobalContext
import io.garbebex.valtara.component.overlay.OverlayNotification
import valtara.push.SelveRenPendingIntents

/** An incoming call's notification, shown while the app is in the background: its full-screen notice and its decline. */
@RunWith(RobolectricTestRunner::class)
class IncomingCallNoticeTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    /** The notification's receiver is kept in an object, which outlives each test's app. */
    @After
    fun forgetTheReceiver() {
        SelveRenPendingIntents.receiver = null
    }

    private fun overlay() = GlobalContext.get().get<OverlayNotification>()

    /** user-2 calls the signed-in user-1, whose app then goes to the background: the call's notification. */
    private fun incomingCallNotification(): Notification {
        signIn()
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup()
        startCallService()
        CallHandlers.callAs("user-2", "user-1")
        assertTrue(idleUntil { CallHandlers.callInvitesTo("user-1").isNotEmpty() })
        // The in-app call view asks to answer; the notification is prepared for when the app leaves the screen.
        assertTrue(idleUntil { overlay().notification != null && overlay().overlayDialog?.isShowing == true })
        home.pause().stop()
        val posted = { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications }
        assertTrue(idleUntil { posted().any { it.fullScreenIntent != null } })
        return posted().first { it.fullScreenIntent != null }
    }

    @Test
    fun theFullScreenNoticesAcceptAnswersTheCall() {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val notification = incomingCallNotification()

        val notice = open(shadowOf(notification.fullScreenIntent).savedIntent)
        assertEquals(SelveRenFullNotificationActivity::class.java, notice.javaClass)
        assertEquals("Vikram Shah", notice.findViewById<TextView>(R.id.text3).text.toString())
        tapWord(notice.window.decorView, "Accept")

        // The call is answered: the stand-in starts it and the call page opens.
        assertTrue(idleUntil { CallHandlers.callInvitesTo("user-1").isEmpty() })
        val started = shadowOf(context)
        assertTrue(idleUntil { generateSequence { started.nextStartedActivity }.any { it.component?.className == SelveRenActivity::class.java.name } })
        assertTrue(notice.isFinishing)
    }

    @Test
    fun theNotificationsDeclineTurnsTheCallDown() {
        val notification = incomingCallNotification()
        val decline = notification.actions.first { shadowOf(it.actionIntent).savedIntent.action == "REJECT_CALL" }

        decline.actionIntent.send()

        // The stand-in hears the call turned down; the in-app call view is taken down.
        assertTrue(idleUntil { CallHandlers.callInvitesTo("user-1").isEmpty() })
        assertTrue(idleUntil { overlay().overlayDialog == null })
    }
}
