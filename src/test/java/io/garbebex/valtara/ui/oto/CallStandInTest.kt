package io.garbebex.valtara.ui.oto

import androidx.navigation.fragment.findNavController
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.SelveRenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CallHandlers

/** A one-to-one call through the stand-in: the invite reaches the other side, who answers it, and the call page shows the call. */
@RunWith(RobolectricTestRunner::class)
class CallStandInTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signInWithToken()

    /** user-1 calls user-2 and user-2 accepts (the stand-in's own call): the call page the start opens shows the call. */
    private fun answeredCall(): SelveRenFragment {
        val service = boundCallService()
        val session = connectedCallSession(service)
        callUser(session, "user-2")
        assertTrue(idleUntil { CallHandlers.callInvitesTo("user-2").isNotEmpty() })
        val invite = CallHandlers.callInvitesTo("user-2").single()
        assertEquals("user-1", invite.get("callerId").asString)
        CallHandlers.acceptCallAs("user-2", invite.get("_id").asString)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { started.peekNextStartedActivity() != null })
        val call = open(started.nextStartedActivity) as SelveRenActivity
        val page = fragments(call.supportFragmentManager).filterIsInstance<SelveRenFragment>().single()
        assertTrue(idleUntil { page.binding.oneToOneContainer.isShown })
        return page
    }

    @Test
    fun aCallReachesTheOtherSideAndShowsWithThem() {
        val page = answeredCall()
        assertFalse(page.binding.loaderContainer.isShown)
        assertEquals("user-2", (page.audioViewModel as SelveRenViewModel).callSession.participant.userId)
    }

    @Test
    fun theOtherSideEndingTheCallOpensItsRating() {
        val page = answeredCall()
        CallHandlers.endCallAs("user-2")
        assertTrue(idleUntil { page.findNavController().currentDestination?.id == R.id.ratingFragment })
    }
}
