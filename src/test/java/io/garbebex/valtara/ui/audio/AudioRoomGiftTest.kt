package io.garbebex.valtara.ui.audio

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.settleUntil
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceDialog
import io.garbebex.valtara.ui.dialogs.NotificationDialog
import io.garbebex.valtara.ui.gifts.RoomGiftsDialog
import io.garbebex.valtara.ui.openJoinedAudioRoom
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RoomSocketHandlers
import server.StandIn

/**
 * A gift sent from the joined audio room's quick gift row: with diamonds the test credited it costs the sender its
 * diamonds and shows in the room; with none the room's low-diamonds prompt shows and nothing is sent. The panel's gift
 * icon opens the room's gift sheet; a member picked in the room's members list (its audience) gets it with her as its
 * recipient.
 */
@RunWith(RobolectricTestRunner::class)
class AudioRoomGiftTest {

    @get:Rule
    val app = AppStartRule()

    /** Vikram shows in the first seat, and the room knows him as a member (the quick gift's recipient). */
    private fun seated(room: CylaRaFragment) = room.binding.messagesList.findViewHolderForAdapterPosition(0)
        ?.let { seat -> views(seat.itemView).any { it is TextView && it.text.toString() == "Vikram" } } == true &&
        runBlocking { room.audioViewModel.roomManager.fetchBlockedUsers() }.any { it.userId == "user-2" }

    @Test
    fun aQuickGiftSentWithCreditedDiamondsShowsInTheRoomAndLowersTheWallet() {
        // Credited before the room opens: the room checks the wallet it last read (kept 30 s) before it sends.
        StandIn.store.credit("user-1", 100)
        val room = openJoinedAudioRoom()
        // The room's owner Vikram joins and takes a seat: the quick gift goes to him.
        RoomSocketHandlers.joinAs("user-2", "room-3")

        val gifts = room.binding.quickGiftView
        settleUntil(10) { seated(room) && gifts.isShown && gifts.findViewHolderForAdapterPosition(0) != null }
        click(views(gifts.findViewHolderForAdapterPosition(0)!!.itemView).first { it.isClickable })

        // The stand-in takes the Rose's 10 diamonds and sends the gift to the room: its chat shows it.
        settleUntil(10) { views(room.requireView()).any { it is TextView && it.isShown && it.text.toString() == "Asha: Rose" } }
        assertTrue(views(room.requireView()).any { it is TextView && it.isShown && it.text.toString() == "Asha: Rose" })
        assertEquals(90, StandIn.store.diamonds("user-1"))
    }

    @Test
    fun aQuickGiftWithNoDiamondsShowsTheLowDiamondsPromptAndSendsNothing() {
        val room = openJoinedAudioRoom()
        RoomSocketHandlers.joinAs("user-2", "room-3")

        val gifts = room.binding.quickGiftView
        settleUntil(10) { seated(room) && gifts.isShown && gifts.findViewHolderForAdapterPosition(0) != null }
        click(views(gifts.findViewHolderForAdapterPosition(0)!!.itemView).first { it.isClickable })

        // The Rose costs 10 and the wallet holds none; the stand-in sells no plan for the rooms: the room tells the user to buy diamonds.
        val prompt = room.getString(R.string.low_diamonds_buy_from_settings)
        val shown = { fragments(room.childFragmentManager).filterIsInstance<NotificationDialog>().any { dialog ->
            dialog.view?.let { views(it) }.orEmpty().any { it is TextView && it.isShown && it.text.toString() == prompt } } }
        settleUntil(10) { shown() }
        assertTrue(shown())
        assertTrue(StandIn.store.table("sentGifts").isEmpty())
    }

    private fun shown(room: CylaRaFragment) = fragments(room.requireActivity().supportFragmentManager).filter { it.isResumed && it.view != null }

    private fun tap(text: String, under: View) =
        click(generateSequence(views(under).first { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() })

    /** The open gift sheet's Rose (its cell shows its price, 10), sent, costs 10 of the credited 100 diamonds and shows in the room's chat. */
    private fun sendsTheRoseFromTheGiftSheet(room: CylaRaFragment) {
        settleUntil(10) { shown(room).any { it is RoomGiftsDialog && views(it.requireView()).any { v -> v is TextView && v.isShown && v.text.toString() == "10" } } }
        val sheet = shown(room).filterIsInstance<RoomGiftsDialog>().single()
        tap("10", sheet.requireView())
        tap(room.getString(R.string.send), sheet.requireView())
        settleUntil(10) { views(room.requireView()).any { it is TextView && it.isShown && it.text.toString() == "Asha: Rose" } }
        assertTrue(views(room.requireView()).any { it is TextView && it.isShown && it.text.toString() == "Asha: Rose" })
        assertEquals(90, StandIn.store.diamonds("user-1"))
    }

    @Test
    fun thePanelsGiftIconOpensTheGiftPanelWhoseGiftIsPaidAndShown() {
        StandIn.store.credit("user-1", 100)
        val room = openJoinedAudioRoom()
        RoomSocketHandlers.joinAs("user-2", "room-3")
        settleUntil(10) { seated(room) }

        click(views(room.binding.header.root).single { it.isShown && it.contentDescription == room.getString(R.string.gift) })
        sendsTheRoseFromTheGiftSheet(room)
    }

    @Test
    fun aGiftSentFromTheSheetOfAMemberPickedInTheAudienceReachesHer() {
        StandIn.store.credit("user-1", 100)
        val room = openJoinedAudioRoom()
        RoomSocketHandlers.joinAs("user-2", "room-3")
        settleUntil(10) { seated(room) }

        // The audience opens the members list; Vikram, listed after the user, is picked with his row's button.
        click(room.binding.audienceLayout)
        val lists = { shown(room).filterIsInstance<MembersAudienceDialog>().flatMap { views(it.requireView()) }.filterIsInstance<RecyclerView>() }
        settleUntil(10) { lists().any { (it.adapter?.itemCount ?: 0) > 1 } }
        lists().first { (it.adapter?.itemCount ?: 0) > 1 }.scrollToPosition(1)
        settleUntil(10) { lists().any { list -> views(list).any { it is TextView && it.isShown && it.text.toString() == "Vikram" } } }
        val row = lists().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { views(it).any { v -> v is TextView && v.text.toString() == "Vikram" } }
        click(views(row).filterIsInstance<MaterialButton>().single { it.isShown })

        // His gift sheet: the Rose (its cell shows its price, 10), sent from it, costs 10 of the credited diamonds, is
        // kept for him and shows in the room's chat.
        sendsTheRoseFromTheGiftSheet(room)
        assertEquals("user-2", StandIn.store.table("sentGifts").single().getAsJsonArray("recipients").single().asString)
    }
}
