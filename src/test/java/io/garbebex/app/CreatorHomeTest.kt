package io.garbebex.app

import app.profile3.ProfileSettingsManager
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A creator's home under the host: the call services that the home binds are created and handed over as Android does. */
@RunWith(RobolectricTestRunner::class)
class CreatorHomeTest {

    @get:Rule
    val app = AppStartRule()

    /** user-2 takes calls and paid chats (the stand-in's call settings): the home opens and binds both services. */
    @Test
    fun aCreatorsHomeOpensWithTheCallAndPaidChatServicesBound() {
        signInAs("user-2")
        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup()
        val koin = GlobalContext.get()
        assertTrue(idleUntil { koin.get<ProfileSettingsManager>().currentProfile != null })
        // The app back in front: the home's resume starts the services the profile allows.
        home.pause().resume()

        val controllers = koin.get<RoomServiceControllers>()
        assertTrue(idleUntil { controllers.selveRenServiceController.service != null && controllers.velveTraServiceController.velveTraService != null })
        resumed(home.get())
    }
}
