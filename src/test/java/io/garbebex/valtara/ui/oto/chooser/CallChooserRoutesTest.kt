package io.garbebex.valtara.ui.oto.chooser

import android.view.View
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.homeTab
import io.garbebex.app.idleUntil
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.settings.ui.pressAt
import io.garbebex.settings.ui.tapWord
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.dm.VelveTraActivity
import io.garbebex.valtara.ui.home.dm.HomePaidChatFragment
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.garbebex.valtara.ui.openJoinedVideoRoom
import io.garbebex.valtara.ui.oto.allowCamera
import io.garbebex.valtara.ui.oto.boundCallService
import io.garbebex.valtara.ui.oto.answerAndOpenCallPage
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.CallHandlers
import server.RoomSocketHandlers

/** Calls and paid chats through the call chooser, by taps on drawn views: a room member's call button, the chat tab's paid chat. */
@RunWith(RobolectricTestRunner::class)
class CallChooserRoutesTest {

    @get:Rule
    val app = AppStartRule()

    /** The call chooser over the video room, once its rows take a tap (the callee's profile came back). */
    private fun chooser(room: FragmentActivity): CallChooserFragment {
        var chooser: CallChooserFragment? = null
        settleUntil(10) {
            chooser = fragments(room.supportFragmentManager).filterIsInstance<CallChooserFragment>().firstOrNull { it.view != null }
            chooser?.binding?.model?.root?.isShown == false
        }
        return chooser ?: throw AssertionError("no call chooser")
    }

    /** The details sheet that a press at the room's owner avatar (Vikram's) opens, once his profile shows; its call button tapped. */
    private fun callFromOwnersDetails(room: io.garbebex.valtara.ui.video.VideoRoomFragment) {
        pressAt(room.topBar.findViewById<View>(R.id.ownerAvatar)!!)
        var details: LiveMemberDetailsDialog? = null
        settleUntil(10) {
            details = fragments(room.requireActivity().supportFragmentManager).filterIsInstance<LiveMemberDetailsDialog>().firstOrNull { it.view != null }
            details?.binding?.statsLayout?.isShown == true
        }
        assertTrue("no member details", details != null)
        tapWord(details!!.requireDialog().window!!.decorView, "Call")
    }

    @Test
    fun vikramsCallButtonOpensTheChooserWhoseVideoRowCallsHimAndChatRowAsksForAChat() {
        val room = openJoinedVideoRoom()
        allowCamera()
        // The call service bound as Android binds it.
        boundCallService()
        // Vikram is in his live room; his avatar in the top bar opens his details, whose worded call button opens the chooser.
        RoomSocketHandlers.joinAs("user-2", "room-1")
        settleUntil(10) { room.speakerTable.getParticipants().isNotEmpty() }
        callFromOwnersDetails(room)

        val chooser = chooser(room.requireActivity())
        val binding = chooser.binding
        assertEquals("Vikram", binding.subtitleText.text.toString())
        // Its Video and Chat rows are drawn with a size, with their prices; no audio row (he takes no audio calls).
        for (row in listOf(binding.chooserVideoCallContainer, binding.chooserChatCallContainer)) assertTrue(row.isShown && row.width > 0 && row.height > 0)
        assertTrue(!binding.chooserAudioCallContainer.isShown)
        assertEquals(listOf("10/min", "5/min"), listOf(binding.chooserVideoCallSubText, binding.chooserChatCallSubText).map { it.text.toString() })

        // A tap on the Chat row asks Vikram for a paid chat.
        pressAt(binding.chooserChatCallContainer)
        assertTrue(idleUntil { CallHandlers.chatInvitesTo("user-2").isNotEmpty() })

        // A tap on the Video row (the chooser opened again) sends him a call invite; his accept opens the call page.
        callFromOwnersDetails(room)
        tapWord(chooser(room.requireActivity()).requireDialog().window!!.decorView, "Video call")
        val page = answerAndOpenCallPage("user-1", "user-2")
        assertEquals("Vikram Shah", page.binding.creatorView.binding.nameText.text.toString())
    }

    @Test
    fun meerasPaidChatButtonOnTheChatTabAsksHerForAChatWhoseAcceptOpensIt() {
        signIn()
        val tab = homeTab(io.garbebex.app.R.id.home_menu_chat) as HomePaidChatFragment
        lateinit var button: TextView
        settleUntil(20) {
            fragments(tab.childFragmentManager).filterIsInstance<PaidChatCategoryFragment>().filter { it.isResumed }
                .flatMap { views(it.binding.recyclerView) }.filterIsInstance<TextView>()
                .firstOrNull { it.isShown && it.text.endsWith("Audio call") }?.also { button = it } != null
        }
        // Meera's button (her chat room): the invite reaches her, from Asha.
        pressAt(button)
        assertTrue(idleUntil { CallHandlers.chatInvitesTo("user-3").isNotEmpty() })
        val invite = CallHandlers.chatInvitesTo("user-3").single()
        // Her accept (the stand-in's own call) opens the chat.
        CallHandlers.acceptChatAs("user-3", invite.get("_id").asString)
        val opened = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { opened.peekNextStartedActivity()?.component?.className == VelveTraActivity::class.java.name })
        assertTrue(open(opened.nextStartedActivity) is VelveTraActivity)
    }
}
