package io.garbebex.valtara.ui.oto

import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.R
import androidx.navigation.fragment.findNavController
import io.garbebex.valtara.ui.SelveRenActivity
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberPermission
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

/** A call from a past session's details: the invite reaches the other side through the stand-in, whose answer opens the call page. */
@RunWith(RobolectricTestRunner::class)
class CallStandInTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun aCallReachesTheOtherSideWhoseAnswerOpensTheCallPage() {
        startCallService()
        // Vikram takes video calls.
        val vikram = VelveTraMember("user-2", "m-user-2", "Vikram", "", profileType = "creator",
            permissions = VelveTraMemberPermission(true, false, false, false), pricePerMinute = 10)
        val details = openPastSession(vikram, CallInformation.Type.Video)
        click(details.binding.includedHeader.btnActionVideoCall)

        // The invite reached user-2, from user-1.
        assertTrue(idleUntil { CallHandlers.callInvitesTo("user-2").isNotEmpty() })
        val invite = CallHandlers.callInvitesTo("user-2").single()
        assertEquals("user-1", invite.get("callerId").asString)
        // user-2 answers (the stand-in's own call): the call's start opens the call page.
        CallHandlers.acceptCallAs("user-2", invite.get("_id").asString)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { started.peekNextStartedActivity()?.component?.className == SelveRenActivity::class.java.name })
        val call = open(started.nextStartedActivity) as SelveRenActivity
        val page = fragments(call.supportFragmentManager).filterIsInstance<SelveRenFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, page.lifecycle.currentState)
        // The engine joined the call's room: the page shows the call with Vikram.
        assertTrue(idleUntil { page.binding.oneToOneContainer.isShown })
        assertEquals("Vikram Shah", page.binding.creatorView.binding.nameText.text.toString())
        // Vikram ends the call (the stand-in's own call): the page opens the call's rating.
        CallHandlers.endCallAs("user-2")
        assertTrue(idleUntil { page.findNavController().currentDestination?.id == R.id.ratingFragment })
    }
}
