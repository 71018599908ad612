package io.garbebex.valtara.ui.oto

import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.resumed
import io.garbebex.app.signIn
import io.garbebex.valtara.component.overlay.impl.CallUIController
import io.garbebex.valtara.ui.SelveRenActivity
import io.valtara.domain.entity.room.RoomMediaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import overlay.CallOverlay

/** The one-to-one call's page, as the call overlay launches it when a call starts. */
@RunWith(RobolectricTestRunner::class)
class CallPageTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    @Test
    fun theCallPageOpensWaitingForTheOtherSide() {
        val context = RuntimeEnvironment.getApplication()
        (GlobalContext.get().get<CallOverlay>() as CallUIController).launchCallActivity(context, RoomMediaType.SelveRen)
        val call = resumed(open(shadowOf(context).nextStartedActivity) as SelveRenActivity)

        val page = fragments(call.supportFragmentManager).filterIsInstance<SelveRenFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, page.lifecycle.currentState)
        // No one has joined (no server): the loader shows, the call's own views wait unseen.
        assertTrue(page.binding.loaderContainer.isShown)
        assertFalse(page.binding.oneToOneContainer.isShown)
    }
}
