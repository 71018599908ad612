package io.garbebex.valtara.ui.video

import android.Manifest
import android.content.ClipboardManager
import android.view.View
import android.os.Looper
import android.widget.TextView
import app.bridge2.RoomShareDialog
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.domain.entity.reward.GameReward
import io.garbebex.valtara.domain.entity.reward.gift.LuckyGiftReward
import io.garbebex.valtara.ui.dialogs.reward.LuckyGiftRewardDialog
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomOwner
import io.valtara.domain.entity.room.RoomParticipantAvailability
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The video room's live parts: the host's sandbox goes live through the countdown; the top bar; the share sheet; a lucky gift's reward. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomLivePartsTest {

    @get:Rule
    val app = AppStartRule()

    /** The start overlay's primary button prepares the page and runs the countdown (5 s); its end joins the room. */
    @Test
    fun aHostGoesFromTheSandboxThroughTheCountdownToTheRoom() {
        val room = openOwnVideoRoom()
        val viewModel = room.audioViewModel
        assertEquals(RoomLivePageMode.Sandbox, viewModel.pageModeLiveData.value)

        click(room.requireBinding().primaryButton)
        assertEquals(RoomLivePageMode.Preparing, viewModel.pageModeLiveData.value)
        assertNull(viewModel.seatTableLiveData.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(emptyList<Any>(), viewModel.seatTableLiveData.value)
    }

    /** The back press while preparing returns to the sandbox and stops the countdown: the room is not joined. */
    @Test
    fun backWhilePreparingReturnsToTheSandboxWithoutJoining() {
        val room = openOwnVideoRoom()
        val viewModel = room.audioViewModel
        click(room.requireBinding().primaryButton)

        room.requireActivity().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(RoomLivePageMode.Sandbox, viewModel.pageModeLiveData.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(viewModel.seatTableLiveData.value)
    }

    /** The top bar follows the room's state: in the sandbox it shows the host's room by its name. */
    @Test
    fun theSandboxsTopBarShowsTheRoomsName() {
        val room = openOwnVideoRoom()
        idle()

        val name = room.topBar.findViewById<TextView>(R.id.roomName)
        assertEquals("Room", name.text.toString())
        assertTrue(name.isShown)
    }

    /** The bottom options' share opens the room's share sheet; its "Copy link" row copies the room's share text. */
    @Test
    fun theBottomOptionsShareOpensTheShareSheet() {
        val room = openVideoRoom()

        click(room.requireBinding().bottomOptions.findViewById(R.id.sharePrompt))

        val sheet = fragments(room.childFragmentManager).filterIsInstance<RoomShareDialog>().single()
        assertTrue(sheet.requireDialog().isShowing)
        val copy = views(sheet.requireDialog().window!!.decorView).first { it is TextView && it.isShown && it.text == "Copy link" }
        click(copy.parent as View)
        val clipboard = room.requireContext().getSystemService(ClipboardManager::class.java)
        assertEquals(room.getString(R.string.share_text, "Room"), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** A lucky gift's reward in the room (the room's game reward) opens the reward dialog with what was won. */
    @Test
    fun aLuckyGiftsRewardOpensTheRewardDialog() {
        val room = openVideoRoom()

        room.audioViewModel.rewardLiveData.postValue(GameReward.LuckyGift(LuckyGiftReward(50, "Rose", 3)))
        idle()

        val dialog = fragments(room.requireActivity().supportFragmentManager).filterIsInstance<LuckyGiftRewardDialog>().single()
        assertTrue(dialog.requireDialog().isShowing)
        assertEquals(room.getString(R.string.text_lucky_gift_reward, "50"), dialog.binding.primaryText.text.toString())
    }

    /** Signs user-1 in and opens user-1's own video room from the feed: the room opens in its sandbox. */
    private fun openOwnVideoRoom(): VideoRoomFragment {
        signIn()
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val owner = RoomOwner("user-1", "Asha", "", "", "", "", "", "", emptyList(), RoomParticipantAvailability.Online, null, "asha", emptyList(), emptyList(), true)
        val short = RoomShort(
            "room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", owner, emptyList(),
            mediaType = RoomMediaType.Video,
        )
        val provider = RoomProviderConfig(RoomMediaType.Video, FeedOptions("", ""), FeedScope.Feed)
        val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, short, "LIVE_ROOM", provider, JoinRoomExtra.Nothing)
        val activity = open(intent) as FragmentActivity
        val host = fragments(activity.supportFragmentManager).filterIsInstance<LiveHostFragment>().first()
        return host.childFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
    }
}
