package io.garbebex.valtara.ui.home.oto

import android.content.Intent
import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.idleUntil
import io.garbebex.app.homeTab
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryActivity
import io.garbebex.valtara.ui.dm.history.sessions.VelveTraSessionHistoryActivity
import io.garbebex.valtara.ui.oto.history.SelveRenSessionDetailsActivity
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The calls: the home's calls tab, a past call's details and the call / chat history screens. */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun theCallsTabShowsItsScreenAndItsCategorysPage() {
        val calls = homeTab(io.garbebex.app.R.id.home_menu_calls) as HomeSelveRenFragment
        assertEquals(Lifecycle.State.RESUMED, calls.lifecycle.currentState)
        assertTrue(calls.requireView().isShown)
        // The stand-in's call category ("all") has one sub-category: one page.
        assertTrue(idleUntil { calls.binding.subCategoryPager.adapter?.itemCount == 1 })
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
        val details = open(intent) as SelveRenSessionDetailsActivity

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
        val messages = open(Intent(context, VelveTraHistoryActivity::class.java)) as VelveTraHistoryActivity
        val sessions = open(Intent(context, VelveTraSessionHistoryActivity::class.java)) as VelveTraSessionHistoryActivity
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
