package io.garbebex.valtara.ui.video

import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.ui.gifts.oneclick.OneClickGiftDialog
import io.garbebex.valtara.ui.openJoinedVideoRoom
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers
import server.StandIn

/**
 * A viewer of the joined video room sends a gift from the room's quick gift row: its one-click dialog's send pays it
 * from the diamonds the test credited, and the stand-in keeps it for the room's owner.
 */
@RunWith(RobolectricTestRunner::class)
class VideoRoomGiftTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aViewerSendsAQuickGiftFromItsDialog() {
        StandIn.store.credit("user-1", 100)
        val room = openJoinedVideoRoom()
        // The room's owner (Vikram) is in his live room: the quick gift goes to him.
        RoomSocketHandlers.joinAs("user-2", "room-1")
        val gifts = room.requireBinding().quickGiftView
        settleUntil(10) { gifts.findViewHolderForAdapterPosition(0) != null }

        click(views(gifts.findViewHolderForAdapterPosition(0)!!.itemView).first { it.isClickable })
        settleUntil(10) { fragments(room.requireActivity().supportFragmentManager).any { it is OneClickGiftDialog && it.isResumed } }
        val dialog = fragments(room.requireActivity().supportFragmentManager).filterIsInstance<OneClickGiftDialog>().single()
        click(views(dialog.requireView()).first { it is TextView && it.isShown && it.text == "Send" })

        // The stand-in takes the Rose's 10 diamonds and keeps the gift for the owner.
        settleUntil(10) { StandIn.store.table("sentGifts").isNotEmpty() }
        assertEquals(90, StandIn.store.diamonds("user-1"))
        assertEquals("user-2", StandIn.store.table("sentGifts").single().getAsJsonArray("recipients").single().asString)
    }
}
