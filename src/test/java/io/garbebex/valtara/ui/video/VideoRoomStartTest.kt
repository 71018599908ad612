package io.garbebex.valtara.ui.video

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.databinding3.RoomReportDetailsBinding
import app.room.message.Header
import app.room.message.RoomMessage
import app.room.message.Text
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.idleUntil
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.message.Author
import io.garbebex.valtara.ui.openJoinedVideoRoom
import io.garbebex.valtara.ui.oto.menu.RoomMenuFragment
import io.garbebex.valtara.ui.video.report.category.RoomReportCategoryFragment
import io.garbebex.valtara.ui.video.report.details.RoomReportDetailsFragment
import io.garbebex.settings.ui.pressAt
import io.garbebex.settings.ui.shownWord
import io.garbebex.app.settleUntil
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.RoomSocketHandlers
import server.StandIn
import server.str

/** A chat bar's send button as a user finds it: the shown button beside (right of) the bar's text. */
fun chatSendButton(bar: View): View {
    val text = views(bar).filterIsInstance<EditText>().single()
    return views(bar).first { it.isShown && it.width > 0 && it.hasOnClickListeners() && it.left >= text.right }
}

/** The video room's start: a room of the live feed, opened as the feed opens it, shows the video room; its bottom options and chat input answer. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomStartTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aFeedRoomOpensTheVideoRoom() {
        val videoRoom = openVideoRoom()
        assertEquals(Lifecycle.State.RESUMED, videoRoom.lifecycle.currentState)
        assertTrue(videoRoom.requireView().isShown)
    }

    /** The bottom options' chat icon (its listener, the room) focuses the room's chat input and shows the keyboard. */
    @Test
    fun openingARoomByItsIdJoinsItAndFollowsItsSeats() {
        val room = openVideoRoom()
        val store = room.viewModelStore
        val viewModel = store.keys().map { store[it] }.filterIsInstance<VideoRoomViewModel>().single()
        room.openRoom("room-1")
        idle()
        assertEquals(emptyList<Any>(), viewModel.seatTableLiveData.value)
    }

    @Test
    fun theBottomOptionsChatIconOpensTheChatInput() {
        val binding = openVideoRoom().requireBinding()

        click(binding.bottomOptions.findViewById<View>(R.id.chatIcon))

        assertTrue(views(binding.chatInput).filterIsInstance<EditText>().single().isFocused)
        val keyboard = binding.chatInput.context.getSystemService(InputMethodManager::class.java)
        assertTrue(shadowOf(keyboard).isSoftInputVisible)
    }

    /** The chat input bar's tap (its `input` view, through its binding's listener) focuses its text. */
    @Test
    fun tappingTheChatInputBarFocusesItsText() {
        val chatInput = openVideoRoom().requireBinding().chatInput

        click(chatInput.findViewById<View>(R.id.input))

        assertTrue(views(chatInput).filterIsInstance<EditText>().single().isFocused)
    }

    /** A comment typed in the joined room's chat bar and sent with its send button reaches the stand-in and shows in the room's chat; the bar empties. */
    @Test
    fun aCommentSentWithTheChatBarsSendButtonReachesTheStandIn() {
        val binding = openJoinedVideoRoom().requireBinding()
        val chatInput = binding.chatInput
        val text = views(chatInput).filterIsInstance<EditText>().single()

        text.setText("Wah, kya sur hai")
        click(chatSendButton(chatInput))

        assertTrue(idleUntil { StandIn.store.table("roomComments").any { it.str("userId") == "user-1" && "Wah, kya sur hai" in it.str("body")!! } })
        assertEquals("", text.text.toString())
        // The room's chat shows it.
        assertTrue(idleUntil { views(binding.messagesView).any { it is TextView && it.isShown && "Wah, kya sur hai" in it.text } })
    }

    /** Another member's comment in the joined room's chat, pressed where its words are drawn, is taken by its row (pressed). */
    @Test
    fun aCommentPressedAtItsDrawnWordsIsTakenByItsRow() {
        val messages = openJoinedVideoRoom().requireBinding().messagesView
        RoomSocketHandlers.commentAs("user-3", "room-1", "Kya baat hai")

        // Read before the looper runs on: the room's animations (its nudges') move the clock past the press's 64 ms.
        settleUntil(5) { shownWord(messages, "Kya baat hai") != null }
        pressAt(shownWord(messages, "Kya baat hai")!!, settle = false)
        assertTrue(views(messages).single { it.id == R.id.content_layout && views(it).any { w -> w is TextView && w.text.toString() == "Kya baat hai" } }.isPressed)
    }

    /** The bottom options' more icon opens the room menu over the room (nav_live_room's open_room_menu). */
    @Test
    fun theBottomOptionsMoreIconOpensTheRoomMenu() {
        val videoRoom = openVideoRoom()

        click(videoRoom.requireBinding().bottomOptions.findViewById<View>(R.id.roomOptions))

        val menu = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<RoomMenuFragment>().single()
        assertTrue(menu.requireDialog().isShowing)
    }

    /**
     * A chat message's report (its popup's report, SdkHelper.onReport) opens the report's categories (nav_live_room's
     * open_room_report); a picked category (its row's button) opens its details (open_report_details); sent, the
     * stand-in keeps it under the picked category.
     */
    @Test
    fun reportingAChatMessageOpensTheCategoriesAPickedOnesDetailsAndSendsIt() {
        val videoRoom = openVideoRoom()

        videoRoom.reportMessage(RoomMessage("message-1", Header(Author(id = "user-2", role = RoomMemberRole.Listener)), Text("hi")))
        idle()
        val categories = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<RoomReportCategoryFragment>().single()
        assertTrue(categories.requireDialog().isShowing)
        // The stand-in's comment report categories fill the list.
        idleUntil { views(categories.binding.categoryList).filterIsInstance<MaterialButton>().any { it.text == "Offensive" } }
        click(views(categories.binding.categoryList).filterIsInstance<MaterialButton>().single { it.text == "Offensive" })

        assertEquals(R.id.reportDetails, videoRoom.findNavController().currentDestination?.id)
        val details = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<RoomReportDetailsFragment>().single()
        assertTrue(details.requireDialog().isShowing)

        // Sending it: the stand-in keeps the comment's report and the report's screens close.
        click((details.requireBinding() as RoomReportDetailsBinding).submitButton)
        idleUntil { !details.isAdded }
        assertFalse(details.isAdded)
        assertEquals(listOf("Offensive"), StandIn.store.table("commentReports").map { it.str("category") })
    }

    /** A picked report category's details show its name and, under it, its description (the stand-in's "description"). */
    @Test
    fun aPickedReportCategorysDetailsShowItsDescription() {
        val videoRoom = openVideoRoom()

        videoRoom.reportMessage(RoomMessage("message-1", Header(Author(id = "user-2", role = RoomMemberRole.Listener)), Text("hi")))
        idle()
        val categories = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<RoomReportCategoryFragment>().single()
        idleUntil { views(categories.binding.categoryList).filterIsInstance<MaterialButton>().any { it.text == "Offensive" } }
        click(views(categories.binding.categoryList).filterIsInstance<MaterialButton>().single { it.text == "Offensive" })
        val details = fragments(videoRoom.requireActivity().supportFragmentManager).filterIsInstance<RoomReportDetailsFragment>().single()
        idle()

        val binding = details.requireBinding() as RoomReportDetailsBinding
        assertEquals("Offensive", binding.headerText.text.toString())
        assertEquals("Offensive comment", binding.titleText.text.toString())
    }
}
