package io.garbebex.settings.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.base3.GarbebexActivityNavigator
import app.settings.delete.ErrorMessage
import io.auth.domain.entity.authorization.AuthorizationTarget
import io.common.ui.auth.AuthenticationMethod
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.auth.presentation.ui.AuthorizationActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.settings.R
import io.garbebex.settings.ui.general.SettingsActivity
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockFragment
import io.garbebex.settings.ui.privacy.home.PrivacyAndSafetyHomeFragment
import io.garbebex.settings.ui.remove.DeleteAccountActivity
import io.garbebex.settings.ui.remove.DeleteAccountStateHandler
import io.garbebex.webviews.ui.webview.FixedAwesomeWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import io.garbebex.app.settleUntil
import io.garbebex.app.online
import io.profile.data.repository.UserRepositoryImpl
import kotlinx.coroutines.runBlocking
import repository.UserProfileRepository
import server.StandIn
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Settings (opened as the menu's settings row opens it), its privacy policy row, its logout row and confirm, delete account's confirm, and the privacy screen's blocked users row and list. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    @get:Rule
    val app = AppStartRule()

    private val context get() = RuntimeEnvironment.getApplication()

    private fun openSettings() = resumed(open(GlobalContext.get().get<GarbebexActivityNavigator>().settingsIntent(context))) as SettingsActivity

    private fun openDeleteAccount() = open(GlobalContext.get().get<GarbebexActivityNavigator>().deleteAccountIntent(context)) as DeleteAccountActivity

    @Test
    fun theDeleteRowOpensDeleteAccount() {
        val settings = openSettings()

        click(settings.findViewById(2131364730))
        assertEquals(DeleteAccountActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    /**
     * The notifications switch (on by default): a tap turns them off, and a tap on the reopened screen on again, which
     * asks Firebase Messaging for the push token (none comes here); each toggle closes the screen with its message.
     */
    @Test
    fun theNotificationsSwitchTurnsThemOffAndOnAgainAskingForThePushToken() {
        val off = openSettings()
        // The switch shows the stored state once it has loaded (off the main thread), with the app's version.
        settleUntil(5) { off.binding.hintText.text.isNotEmpty() }
        assertTrue(off.binding.toggleTwo.isChecked)
        tapWord(off.window.decorView, "Notifications")
        assertTrue(off.isFinishing)

        val on = openSettings()
        settleUntil(5) { on.binding.hintText.text.isNotEmpty() }
        assertFalse(on.binding.toggleTwo.isChecked)
        tapWord(on.window.decorView, "Notifications")
        assertTrue(on.isFinishing)
        assertTrue(on.eventSource.getState().allowNotifications)
        assertTrue(on.eventSource.preferences.isNotificationEnabled())
    }

    @Test
    fun theLogoutRowAsksForConfirmationAndItsConfirmReturnsHome() {
        signIn()
        val settings = settledSettings()

        tapWord(settings.window.decorView, settings.getString(2132019355))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(settings.getString(2132019355), dialog.findViewById<TextView>(2131365201).text.toString())

        // The logout runs off the main thread; then settings finishes and the home opens.
        click(dialog.findViewById(2131362293))
        val end = System.currentTimeMillis() + 5000
        while (!settings.isFinishing && System.currentTimeMillis() < end) { Thread.sleep(100); ShadowSystemClock.advanceBy(Duration.ofMillis(500)); idle() }
        assertTrue(settings.isFinishing)
        assertEquals(GarbebexHomeActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun theTermsSectionOpensAndClosesWithThePrivacyPolicyRow() {
        val settings = openSettings()
        val screen = settings.window.decorView
        fun shown() = listOf("Terms and conditions", "Privacy policy").map { shownWord(screen, it) != null }

        tapWord(screen, settings.getString(R.string.terms_of_use))
        assertEquals(listOf(true, true), shown())
        assertEquals(90f, settings.binding.settingsTermsArrow.rotation)
        tapWord(screen, settings.getString(R.string.terms_of_use))
        assertEquals(listOf(false, false), shown())
        assertEquals(0f, settings.binding.settingsTermsArrow.rotation)
    }

    @Test
    fun thePrivacyPolicyRowOpensThePageOnlyWhenOnline() {
        val settings = openSettings()
        tapWord(settings.window.decorView, settings.getString(R.string.terms_of_use))

        shadowOf(context).clearNextStartedActivities()
        online(false)
        tapWord(settings.window.decorView, "Privacy policy")
        assertNull(shadowOf(context).nextStartedActivity)
        assertEquals(settings.getString(2132017188), ShadowToast.getTextOfLatestToast())

        online()
        tapWord(settings.window.decorView, "Privacy policy")
        val page = shadowOf(context).nextStartedActivity
        assertEquals(FixedAwesomeWebViewActivity::class.java.name, page?.component?.className)
    }

    @Test
    fun aBlockedUserIsInTheBlockedUsersListAndItsUnblockTakesThemOut() {
        signIn()
        // The block a profile's block action sends.
        assertTrue(runBlocking { (GlobalContext.get().get<UserProfileRepository>() as UserRepositoryImpl).blockUser("user-2") }.isSuccess)
        // The privacy screen as the menu's blocked users item opens it (the navigator's intent).
        val privacy = resumed(open(GlobalContext.get().get<GarbebexActivityNavigator>().privacySafetyIntent(context))) as FragmentActivity
        val pages = privacy.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager
        val home = pages.primaryNavigationFragment as PrivacyAndSafetyHomeFragment

        tapWord(privacy.window.decorView, "Blocked users")
        val list = pages.primaryNavigationFragment as PrivacyAndSafetyBlockFragment
        val rows = list.binding.prileRoList
        fun row(i: Int) = rows.getChildViewHolder(rows.getChildAt(i)) as app.prilero.BindingViewHolder
        fun names() = (0 until rows.childCount).map { row(it).binding.titleText.text.toString() }
        settleUntil(10) { names().isNotEmpty() }
        assertEquals("${rows.childCount} ${rows.adapter?.itemCount} ${list.binding.privacyEmpty.visibility}", listOf("Vikram"), names())

        tapWord(row(0).itemView, "Unblock")
        click(ShadowDialog.getLatestDialog().findViewById(io.garbebex.app.R.id.two_button_dialog_proceed_TextView))
        settleUntil(10) { names().isEmpty() }
        assertEquals(emptyList<String>(), names())
        assertTrue(StandIn.store.table("blocks").isEmpty())
    }

    @Test
    fun theDeleteSubmitNeedsAConnectionAndItsConfirmAsksForVerification() {
        val screen = openDeleteAccount()
        screen.binding.toggle.isChecked = true

        // Offline the submit reports the missing connection and asks nothing.
        online(false)
        click(screen.binding.submitButton)
        val shown = views(screen.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(screen.getString(2132017191) in shown)
        assertNull(ShadowDialog.getLatestDialog())
        // Online it asks for confirmation.
        online()
        click(screen.binding.submitButton)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.txt_are_you_sure), dialog.findViewById<TextView>(R.id.title).text.toString())
        click(dialog.findViewById(R.id.confirmBtn))

        // The confirm starts the sign-in screen for a verification.
        val request = shadowOf(screen).lastIntentSenderRequest
        val verification = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
        assertEquals(AuthorizationActivity::class.java.name, verification.component?.className)
        assertEquals(AuthorizationTarget.VERIFICATION, verification.getParcelableExtra<AuthorizationTarget>("TARGET"))
    }

    @Test
    fun aVerificationIsRefusedUntilTheUserIsSignedInAndOnline() {
        val screen = openDeleteAccount()
        val verified = AuthenticationMethod.Google("user-1", "token")
        fun messageAfter(method: AuthenticationMethod?): String? {
            DeleteAccountStateHandler(screen).invoke(true, method)
            idle()
            return (screen.eventSource.logoutEvent.value as? ErrorMessage)?.message
        }

        assertEquals(screen.getString(R.string.error_msg_login_required), messageAfter(verified))
        signIn()
        online(false)
        assertEquals(screen.getString(R.string.error_msg_no_internet_connection), messageAfter(verified))
        online()
        assertEquals(screen.getString(R.string.error_msg_login_to_delete_account), messageAfter(null))
    }
}
