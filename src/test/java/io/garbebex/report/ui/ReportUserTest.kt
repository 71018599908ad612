package io.garbebex.report.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.databinding2.LayoutBaseBinding
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.ui.profile.view.UserProfileFragment
import io.garbebex.report.ui.details.ReportCategoryFragment
import io.profile.api.launcher.ProfileNavigation
import io.report.api.launcher.ReportTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import profile.UserProfileLauncher
import server.StandIn

/** Reporting another user from their profile: the report sheet's reasons, one tapped, the report kept and thanked for. */
@RunWith(RobolectricTestRunner::class)
class ReportUserTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aReasonTappedReportsTheUser() {
        signIn()
        val launcher = GlobalContext.get().get<UserProfileLauncher>()
        val screen = open(ProfileNavigation.createProfileIntentById(launcher, RuntimeEnvironment.getApplication(), "user-2")) as FragmentActivity
        val profile = fragments(screen.supportFragmentManager).filterIsInstance<UserProfileFragment>().single()
        // The sheet the profile's report item opens (ProfileActionCallback 7).
        profile.reportLauncher.open(profile.childFragmentManager, ReportTarget.User("user-2", null, null))
        idle()
        val sheet = fragments(profile.childFragmentManager).filterIsInstance<ReportCategoryFragment>().single()
        val reasons = (sheet.binding as LayoutBaseBinding).recyclerView
        settleUntil(5) { reasons.childCount > 0 }
        val row = reasons.getChildAt(0) as TextView
        val reason = row.text.toString()

        click(row)
        // The thanks dialog shows once the report is sent.
        settleUntil(10) { StandIn.store.table("reports").isNotEmpty() && ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        val report = StandIn.store.table("reports").single()
        assertEquals(listOf("user-1", "user-2", reason), listOf("reporterId", "userId", "reason").map { report.get(it).asString })
    }
}
