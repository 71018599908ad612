package io.garbebex.valtara.ui.rating

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import callstate.Closed
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.signIn
import io.garbebex.valtara.R
import io.garbebex.valtara.component.oto.SelveRenService
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.SelveRenActivity
import io.garbebex.valtara.ui.oto.SelveRenFragment
import io.garbebex.valtara.ui.oto.event.CallUIEvent
import io.garbebex.valtara.ui.rating.success.RoomRatingSuccessFragment
import io.valtara.domain.entity.room.RoomMediaType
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
import overlay.CallOverlay
import java.time.Duration

/** The call's rating, as leaving a one-to-one call opens it, and what its submit opens. */
@RunWith(RobolectricTestRunner::class)
class CallRatingSuccessTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    /** The call page, its service bound, once the call was left: the page's graph shows the call's rating. */
    private fun leftCall(): SelveRenFragment {
        val context = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(SelveRenService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, SelveRenService::class.java), service.onBind(Intent())
        )
        (GlobalContext.get().get<CallOverlay>() as CallUIController).launchCallActivity(context, RoomMediaType.SelveRen)
        val call = resumed(open(shadowOf(context).nextStartedActivity) as SelveRenActivity)
        val page = fragments(call.supportFragmentManager).filterIsInstance<SelveRenFragment>().single()
        // What the session keeps and posts when the call is left from inside the room.
        val session = service.createCallConfig() as SelveRenSession
        session.lastCallSummary = CallUIEvent.Rating(
            ChatParticipant("user-2", "m2", "asha", "Asha", "", RoomMemberRole.Listener),
            CallUIEvent.Rating.UserInfo(false, 120, 0, 12f, 0f),
            CallUIEvent.Rating.SessionInfo(60, 1_000L, 61_000L, 0L, "user-2"),
            "room-1",
            null,
            null,
        )
        session.postEvent(Closed())
        idle()
        return page
    }

    /** Idles the main looper while the rating's request (which fails with no network) runs on real threads. */
    private fun settleUntil(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun submittingTheRatingShowsItsSuccessPage() {
        val page = leftCall()
        val nav = page.findNavController()
        assertEquals(R.id.ratingFragment, nav.currentDestination?.id)
        val rating = fragments(page.requireActivity().supportFragmentManager).filterIsInstance<RoomRatingFragment>().single()
        // What the rating's submit button calls; offline the request fails, and the screen opens its success page on
        // either outcome.
        ViewModelProvider(rating)[RatingViewModel::class.java].submitRating(4f, "")
        settleUntil(10) { nav.currentDestination?.id == R.id.ratingSuccessFragment }
        assertEquals(R.id.ratingSuccessFragment, nav.currentDestination?.id)
        val success = fragments(page.requireActivity().supportFragmentManager)
            .filterIsInstance<RoomRatingSuccessFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, success.lifecycle.currentState)
        assertTrue(success.binding.moreIcon.isShown)
        // Its icon's tap goes back to the rating.
        click(success.binding.moreIcon)
        assertEquals(R.id.ratingFragment, nav.currentDestination?.id)
    }
}
