package io.garbebex.valtara.ui.oto

import callstate.Active
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.composeRoot
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.signIn
import io.garbebex.app.texts
import io.garbebex.valtara.component.oto.core.SelveRenSession
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.oto.profile.SelveRenUserProfileDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** On the one-to-one call page, tapping the other side's video opens their card. */
@RunWith(RobolectricTestRunner::class)
class CallUserProfileTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun tappingTheOtherSidesVideoShowsTheirCard() {
        signIn()
        val service = boundCallService()
        val page = openCallPage()
        // What the session holds and posts once the engine joined the call's room (as in CallPageTest).
        val session = service.createCallConfig() as SelveRenSession
        session.sessionStore.remoteParticipant = ChatParticipant("user-2", "user-2", "vikram", "Vikram", "", RoomMemberRole.Owner)
        session.postEvent(Active())
        idle()

        click(page.binding.oneToOneContainer)
        val card = fragments(page.requireActivity().supportFragmentManager).filterIsInstance<SelveRenUserProfileDialog>().single()
        assertTrue(card.requireDialog().isShowing)
        assertEquals(listOf("Vikram", "@vikram"), texts(composeRoot(card.requireDialog().window!!.decorView)))
    }
}
