package io.garbebex.valtara.ui.oto

import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.ui.SelveRenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CallHandlers

/** A one-to-one call through the stand-in: the invite reaches the other side, whose answer opens the call page. */
@RunWith(RobolectricTestRunner::class)
class CallStandInTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun aCallReachesTheOtherSideWhoseAnswerOpensTheCallPage() {
        val session = connectedCallSession(boundCallService())
        callUser(session, "user-2")
        // The invite reached user-2, from user-1.
        assertTrue(idleUntil { CallHandlers.callInvitesTo("user-2").isNotEmpty() })
        val invite = CallHandlers.callInvitesTo("user-2").single()
        assertEquals("user-1", invite.get("callerId").asString)
        // user-2 answers (the stand-in's own call): the call's start opens the call page.
        CallHandlers.acceptCallAs("user-2", invite.get("_id").asString)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { started.peekNextStartedActivity() != null })
        val call = open(started.nextStartedActivity) as SelveRenActivity
        val page = fragments(call.supportFragmentManager).filterIsInstance<SelveRenFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, page.lifecycle.currentState)
    }
}
