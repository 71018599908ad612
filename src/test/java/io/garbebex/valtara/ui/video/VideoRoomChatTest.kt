package io.garbebex.valtara.ui.video

import android.view.View
import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.settings.ui.pressAt
import io.garbebex.valtara.ui.openJoinedVideoRoom
import io.garbebex.valtara.ui.view.ProfileImageView
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers

/** The video room's chat taps: the announcement row and the joined banner's avatar keep the room open; a member's avatar opens his details. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomChatTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theChatsAnnouncementAndAvatarsArePressedInTheRoom() {
        val room = openJoinedVideoRoom()
        RoomSocketHandlers.joinAs("user-3", "room-1")
        val chat = room.requireBinding().messagesView
        val shown = { word: String -> views(chat).firstOrNull { it is TextView && it.isShown && it.text.toString() == word } }
        val details = { fragments(room.requireActivity().supportFragmentManager).filterIsInstance<LiveMemberDetailsDialog>() }
        settleUntil(10) { shown("Live music every evening") != null }

        // The announcement row, then the joined banner's avatar: the room stays open, nothing opens over it.
        pressAt(shown("Live music every evening")!!.parent as View)
        pressAt(chat.binding.memberJoinedView.binding.avatarView)
        assertTrue(room.isResumed && details().isEmpty())

        // Meera's comment: her avatar opens her details.
        RoomSocketHandlers.commentAs("user-3", "room-1", "Namaste")
        settleUntil(10) { shown("Namaste") != null }
        pressAt(views(shown("Namaste")!!.parent as View).first { it is ProfileImageView })
        val names = { details().flatMap { views(it.requireDialog().window!!.decorView) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        settleUntil(10) { "Meera" in names() }
        assertTrue(names().toString(), "Meera" in names() && room.isResumed)
    }
}
