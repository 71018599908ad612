package io.garbebex.valtara.ui.audio

import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.valtara.ui.audio.mention.MentionFragment
import io.garbebex.valtara.ui.audio.preview.CylaRaPreviewFragment
import notifications.dialog.NotificationPermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import server.RoomSocketHandlers
import java.time.Duration

/**
 * The audio room: a feed audio room, opened as the feed opens it, shows the room; leaving it offers the notification
 * prompt, whose "Not now" leaves the room. An '@' typed in its comment box shows its mention list, with the search's members.
 */
@RunWith(RobolectricTestRunner::class)
class AudioRoomLeaveTest {

    @get:Rule
    val app = AppStartRule()

    /** A signed-out user's feed audio room shows the room's preview (its view model built with the screen's scope). */
    @Test
    fun aSignedOutUserSeesTheRoomsPreview() {
        val preview = fragments(openAudioRoomScreen(signedIn = false).supportFragmentManager).filterIsInstance<CylaRaPreviewFragment>().single()

        assertEquals(Lifecycle.State.RESUMED, preview.lifecycle.currentState)
        assertTrue(preview.requireView().isShown)
    }

    @Test
    fun aFeedAudioRoomOpensAndLeavingItGoesThroughTheNotificationPrompt() {
        val context = RuntimeEnvironment.getApplication()
        val activity = openAudioRoomScreen()

        val audioRoom = fragments(activity.supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, audioRoom.lifecycle.currentState)
        assertTrue(audioRoom.requireView().isShown)

        // The app's click debouncer drops what comes in its first second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        val prompt = audioRoom.childFragmentManager.fragments.filterIsInstance<NotificationPermissionDialog>().single()
        assertTrue(prompt.dialog!!.isShowing)
        val content = prompt.requireView()
        assertEquals(context.getString(R.string.notification_prompt_leave_room_title), content.findViewById<TextView>(R.id.notification_prompt_title).text.toString())
        val cancel = content.findViewById<TextView>(R.id.btnCancel)
        assertTrue(cancel.isShown)
        assertEquals(context.getString(R.string.notification_prompt_not_now), cancel.text.toString())

        // "Not now" leaves the room without asking: the room lets go of the back press, so the next one closes the screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        cancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prompt.isAdded)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun typingAnAtInTheCommentBoxShowsTheRoomsMentionListAndASpaceHidesIt() {
        // The room's owner, Vikram, is in the room (the stand-in's member).
        RoomSocketHandlers.joinAs("user-2", "room-1")
        val activity = openAudioRoomScreen()
        val audioRoom = fragments(activity.supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
        // The room's chat container holds its mention list, hidden until a mention is typed.
        val mentions = audioRoom.childFragmentManager.fragments.filterIsInstance<MentionFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, mentions.lifecycle.currentState)
        assertFalse(mentions.requireView().isShown)

        val input = audioRoom.binding.header.messageInput
        input.setText("@")
        input.append("a")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mentions.requireView().isShown)
        // The search's members (the stand-in's members of the room whose name holds the typed text) fill the list.
        idleUntil { mentions.binding.list.adapter?.itemCount == 1 }
        assertEquals(1, mentions.binding.list.adapter?.itemCount)

        input.append(" ")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(mentions.requireView().isShown)
    }

    @Test
    fun deletingTheAtBeforeATypedMentionHidesTheMentionList() {
        RoomSocketHandlers.joinAs("user-2", "room-1")
        val activity = openAudioRoomScreen()
        val audioRoom = fragments(activity.supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
        val mentions = audioRoom.childFragmentManager.fragments.filterIsInstance<MentionFragment>().single()
        val input = audioRoom.binding.header.messageInput
        input.setText("@")
        input.append("a")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mentions.requireView().isShown)

        // The cursor put after the '@' and the delete key pressed: "a" is left, no mention.
        input.setSelection(1)
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) input.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DEL))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("a", input.text.toString())
        assertFalse(mentions.requireView().isShown)
    }
}
