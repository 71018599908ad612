package io.garbebex.valtara.ui.home.oto

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.garbebex.app.AppStartRule
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryActivity
import io.garbebex.valtara.ui.dm.history.sessions.VelveTraSessionHistoryActivity
import io.garbebex.valtara.ui.oto.history.SelveRenSessionDetailsActivity
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberPermission
import io.valtara.domain.entity.dm.VelveTraPaymentType
import io.valtara.domain.entity.dm.VelveTraThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The calls: the home's calls tab, a past call's details and the call / chat history screens. */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signIn() = GlobalContext.get().get<UserSessionStore>().setUserId("user-1")

    @Test
    fun theCallsTabShowsItsScreenWithoutCategories() {
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(io.garbebex.app.R.id.activity_home_v2).selectedItemId = io.garbebex.app.R.id.home_menu_calls
        shadowOf(Looper.getMainLooper()).idle()
        val host = home.supportFragmentManager.findFragmentById(io.garbebex.app.R.id.activity_home_v1)!!
        val calls = host.childFragmentManager.primaryNavigationFragment as HomeSelveRenFragment
        assertEquals(Lifecycle.State.RESUMED, calls.lifecycle.currentState)
        assertTrue(calls.requireView().isShown)
        // No server: no call categories come, so the category pager has no pages.
        assertEquals(0, calls.binding.subCategoryPager.adapter?.itemCount ?: 0)
    }

    @Test
    fun aPastCallsDetailsShowItsMembersDurationTypeAndCallOptions() {
        val context = RuntimeEnvironment.getApplication()
        fun member(id: String, name: String) = VelveTraMember(id, "m-$id", name, "")
        // The other side's call permissions are known (the history list had them): no profile lookup is needed.
        val receiver = member("u2", "Host").copy(permissions = VelveTraMemberPermission(true, true, true, false), pricePerMinuteInInr = 12f)
        val thread = VelveTraThread(
            "room-1", member("u1", "Caller"), receiver, 0, null, 3725L, 120, 12f, 100, 10f, 10, 1f, 12, 1.2f,
            1_700_000_000_000L, 0L, null, VelveTraPaymentType.Paid,
        )
        val intent = Intent(context, SelveRenSessionDetailsActivity::class.java)
            .putExtra("EXTRA_THREAD", thread).putExtra("EXTRA_CALL_TYPE", CallInformation.Type.Audio)
        val details = Robolectric.buildActivity(SelveRenSessionDetailsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Lifecycle.State.RESUMED, details.lifecycle.currentState)
        val res = details.resources
        // 3725 s: an hour, two minutes and five seconds.
        val duration = listOf(
            res.getQuantityString(R.plurals.hours_text, 1, 1),
            res.getQuantityString(R.plurals.minutes_text, 2, 2),
            res.getQuantityString(R.plurals.seconds_text, 5, 5),
        ).joinToString(" ")
        assertEquals(duration, details.binding.titleText.text.toString())
        assertEquals(details.getString(R.string.audio_call), details.binding.secondaryLabel.text.toString())
        // Not an outgoing session: the initiator fills the own side, the receiver (the current member) the other.
        assertEquals("Caller", details.binding.subtitleText.text.toString())
        assertEquals("Host", details.binding.countText.text.toString())
        // So the call options show at once, with the host's video rate.
        assertTrue(details.binding.bottomSection.isShown)
        assertTrue(details.binding.includedHeader.btnActionVideoCall.isShown)
        assertTrue(details.binding.includedHeader.videoPriceText.text.contains("12"))
    }

    @Test
    fun theHistoryScreensOpenAndCloseFromTheirBackButtons() {
        val context = RuntimeEnvironment.getApplication()
        val messages = Robolectric.buildActivity(VelveTraHistoryActivity::class.java, Intent(context, VelveTraHistoryActivity::class.java)).setup().get()
        val sessions = Robolectric.buildActivity(VelveTraSessionHistoryActivity::class.java, Intent(context, VelveTraSessionHistoryActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.RESUMED, messages.lifecycle.currentState)
        assertEquals(Lifecycle.State.RESUMED, sessions.lifecycle.currentState)
        assertTrue(messages.binding.recyclerView.isShown)
        assertTrue(sessions.binding.listView.isShown)

        messages.binding.backIcon.performClick()
        sessions.binding.backButton.performClick()
        assertTrue(messages.isFinishing)
        assertTrue(sessions.isFinishing)
    }
}
