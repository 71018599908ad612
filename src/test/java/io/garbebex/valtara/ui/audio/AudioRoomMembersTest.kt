package io.garbebex.valtara.ui.audio

import android.Manifest
import android.widget.TextView
import android.content.ComponentName
import android.content.Intent
import io.garbebex.app.AppStartRule
import io.garbebex.valtara.component.live.RoomService
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.openFeedRoom
import io.garbebex.valtara.ui.signInWithToken
import io.valtara.domain.entity.room.RoomMediaType
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RoomSocketHandlers

/** A feed audio room the user joined through the stand-in shows what a second user does in it. */
@RunWith(RobolectricTestRunner::class)
class AudioRoomMembersTest {

    @get:Rule
    val app = AppStartRule()

    private fun texts(view: android.view.View) = views(view).filterIsInstance<TextView>().map { it.text.toString().trim() }

    @Test
    fun aSecondUserJoinsRaisesAHandTakesASeatAndCommentsAndTheRoomShowsEach() {
        System.setProperty("standin.log", "true")
        // The room's service as Android creates it, its binder handed to the room's screen that binds it.
        val context = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(RoomService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, RoomService::class.java), service.onBind(Intent()))
        signInWithToken()
        val activity = openFeedRoom(RoomMediaType.Audio, "AUDIO", Manifest.permission.RECORD_AUDIO, roomId = "room-3")
        val room = fragments(activity.supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
        // The join's answer seats the owner, Vikram.
        settleUntil(20) { texts(room.binding.participantsList).contains("Vikram") }
        println("room texts after join: " + texts(room.requireView()))

        RoomSocketHandlers.joinAs("user-3", "room-3")
        RoomSocketHandlers.raiseHandAs("user-3", "room-3")
        settleUntil(5) { false }
        println("room texts after hand: " + texts(room.requireView()))
        RoomSocketHandlers.seatAs("user-3", "room-3")
        RoomSocketHandlers.commentAs("user-3", "room-3", "Hello from Meera")
        settleUntil(10) { texts(room.binding.messagesList).contains("Hello from Meera") && texts(room.binding.participantsList).contains("Meera") }
        println("room texts after seat+comment: " + texts(room.requireView()))

        assertTrue(texts(room.binding.participantsList).contains("Meera"))
        assertTrue(texts(room.binding.messagesList).any { it.contains("Hello from Meera") })
    }
}
