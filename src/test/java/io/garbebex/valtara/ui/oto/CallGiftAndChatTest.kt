package io.garbebex.valtara.ui.oto

import android.widget.EditText
import android.widget.TextView
import app.valtara.session.AssetPlaceholderViewHolder
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.valtara.ui.gifts.oneclick.OneClickGiftDialog
import io.garbebex.valtara.ui.video.chatSendButton
import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CallHandlers
import server.StandIn
import server.str

/** In a call with Vikram: the one-click gift dialog's send, and the call's chat panel. */
@RunWith(RobolectricTestRunner::class)
class CallGiftAndChatTest {

    @get:Rule
    val app = AppStartRule()

    @Before
    fun signedIn() = signIn()

    private fun callWithVikram(): SelveRenFragment {
        startCallService()
        val vikram = VelveTraMember("user-2", "m-user-2", "Vikram", "", profileType = "creator",
            permissions = VelveTraMemberPermission(true, false, false, false), pricePerMinute = 10)
        click(openPastSession(vikram, CallInformation.Type.Video).binding.includedHeader.btnActionVideoCall)
        return answerAndOpenCallPage("user-1", "user-2")
    }

    @Test
    fun withOneClickGiftingOffAQuickGiftIsSentFromItsDialog() {
        val page = callWithVikram()
        // The user has diamonds (the test's own credit); one-click gifting is off (as it starts).
        StandIn.store.credit("user-1", 100)
        val gifts = page.binding.oneToOneChatContainer.binding.quickGifts
        assertTrue(idleUntil { gifts.childCount > 0 })

        // The quick gift tapped opens its one-click dialog, whose send sends it to Vikram.
        click((gifts.findViewHolderForAdapterPosition(0) as AssetPlaceholderViewHolder).binding!!.contentLayout)
        val dialog = fragments(page.requireActivity().supportFragmentManager).filterIsInstance<OneClickGiftDialog>().single()
        assertEquals(0, StandIn.store.table("sentGifts").size)
        click(dialog.binding.sendButton)

        assertTrue(idleUntil { StandIn.store.table("sentGifts").isNotEmpty() })
        val sent = StandIn.store.table("sentGifts").single()
        assertEquals(listOf("user-2"), sent.getAsJsonArray("recipientIds").map { it.asString })
        val gift = StandIn.store.find("gifts", sent.get("productId").asString)!!
        assertEquals(100 - gift.get("minCost").asLong, StandIn.store.diamonds("user-1"))
    }

    @Test
    fun theOtherSidesMessagesShowInTheCallsChatPanel() {
        val page = callWithVikram()
        val panel = page.binding.oneToOneChatContainer.binding.messagesView
        fun shown() = views(panel).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

        // Vikram writes in the call (the stand-in's call namespace): the chat panel shows it, then his second one too.
        CallHandlers.messageAs("user-2", "Hello Asha")
        assertTrue(idleUntil { shown().any { "Hello Asha" in it } })
        CallHandlers.messageAs("user-2", "How are you?")
        assertTrue(idleUntil { shown().any { "How are you?" in it } })
        // The panel lists both (it scrolls to the last one).
        assertEquals(2, panel.binding.chatMessage.adapter!!.itemCount)
    }

    /** A message typed in the call's chat bar and sent with its send button reaches Vikram (the stand-in's call messages); a blank one sends nothing. */
    @Test
    fun aMessageSentWithTheChatBarsSendButtonReachesTheOtherSide() {
        val bar = callWithVikram().binding.oneToOneChatContainer.binding.chatMessageInput
        val text = views(bar).filterIsInstance<EditText>().single()

        text.setText("  ")
        click(chatSendButton(bar))
        text.setText("Haan, kal shaam")
        click(chatSendButton(bar))

        assertTrue(idleUntil { StandIn.store.table("callMessages").isNotEmpty() })
        assertEquals(listOf("user-1"), StandIn.store.table("callMessages").map { it.str("userId") })
        assertTrue("Haan, kal shaam" in StandIn.store.table("callMessages").single().str("body")!!)
    }
}
