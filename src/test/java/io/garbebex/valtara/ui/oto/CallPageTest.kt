package io.garbebex.valtara.ui.oto

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import callstate.Active
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.signIn
import io.garbebex.valtara.R
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.oto.menu.RoomMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The one-to-one call's page, as the call overlay launches it when a call starts. */
@RunWith(RobolectricTestRunner::class)
class CallPageTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun theCallPageOpensWaitingForTheOtherSide() {
        val page = openCallPage()
        assertEquals(Lifecycle.State.RESUMED, page.lifecycle.currentState)
        // No one has joined (no server): the loader shows, the call's own views wait unseen.
        assertTrue(page.binding.loaderContainer.isShown)
        assertFalse(page.binding.oneToOneContainer.isShown)
    }

    @Test
    fun theCallPageDrivesTheCallServicesController() {
        val service = boundCallService()
        val viewModel = openCallPage().audioViewModel as SelveRenViewModel
        // The page bound the call service (its binder keeps it) and drives the controller the service built.
        assertSame(service, viewModel.callServiceProvider.service)
        assertSame(service.createCallConfig(), viewModel.callSession)
    }

    @Test
    fun theCallsMenuOpensOverThePage() {
        boundCallService()
        val page = openCallPage()
        // What the controls' menu button calls (the controls are wired once the other side joins, which needs the server).
        page.showRoomMenu()
        idle()
        val menu = fragments(page.requireActivity().supportFragmentManager).filterIsInstance<RoomMenuFragment>().single()
        assertTrue(menu.requireDialog().isShowing)
        // The call's menu: sharing is its only row.
        assertEquals(View.VISIBLE, menu.binding.roomMenuShare.visibility)
        assertEquals(View.GONE, menu.binding.roomMenuReport.visibility)
    }

    @Test
    fun leavingTheCallOpensItsRating() {
        val service = boundCallService()
        val page = openCallPage()
        leaveCall(service)
        assertEquals(R.id.ratingFragment, page.findNavController().currentDestination?.id)
    }

    @Test
    fun joiningTheCallShowsItWithTheOtherSide() {
        val service = boundCallService()
        val page = openCallPage()
        // What the session holds and posts once the engine joined the call's room (the join needs the server).
        val session = service.createCallConfig() as SelveRenSession
        session.sessionStore.remoteParticipant = ChatParticipant("user-2", "user-2", "asha", "Asha", "", RoomMemberRole.Owner)
        session.postEvent(Active())
        idle()
        assertFalse(page.binding.loaderContainer.isShown)
        assertTrue(page.binding.oneToOneContainer.isShown)
        assertTrue(page.binding.controlsView.binding.closeIcon.isShown)
    }
}
