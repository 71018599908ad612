package io.garbebex.valtara.component

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import app.profile3.ProfileSettingsManager
import io.garbebex.app.AppStartRule
import io.garbebex.app.idleUntil
import io.garbebex.app.signIn
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import io.garbebex.valtara.component.dm.VelveTraService
import io.garbebex.valtara.component.oto.SelveRenService
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandIn
import server.obj

/**
 * The call services: the home screen, back in front, binds the one-to-one call's and the paid chat's services for a
 * user whose profile (the home's own fetch of it) takes calls and paid chats.
 */
@RunWith(RobolectricTestRunner::class)
class CallServicesTest {

    @get:Rule
    val app = AppStartRule()

    /** The service [type] as Android creates it, its binder handed to whoever binds it (each service its own). */
    private fun <S : Service> bound(type: Class<S>): S {
        val context = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(type).create().get()
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(Intent(context, type), ComponentName(context, type), service.onBind(Intent()))
        return service
    }

    @Test
    fun theHomeBindsTheCallAndPaidChatServicesOfAUserWhoTakesThem() {
        signIn()
        val call = bound(SelveRenService::class.java)
        val chat = bound(VelveTraService::class.java)
        // user-1 takes calls and paid chats (what the settings' call switches keep on the server).
        StandIn.store.find("users", "user-1")!!.add("permissions", obj("receiveSelveRen" to true, "receiveVelveTra" to true))

        val home = Robolectric.buildActivity(GarbebexHomeActivity::class.java).setup()
        val koin = GlobalContext.get()
        assertTrue(idleUntil { koin.get<ProfileSettingsManager>().currentProfile != null })
        // The app back in front: the home's resume starts the services the profile allows.
        home.pause().resume()
        val controllers = koin.get<RoomServiceControllers>()
        assertTrue(idleUntil { controllers.selveRenServiceController.service != null && controllers.velveTraServiceController.velveTraService != null })
        assertSame(call, controllers.selveRenServiceController.service)
        assertSame(chat, controllers.velveTraServiceController.velveTraService)
    }
}
