package io.garbebex.valtara.ui.game.room

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.settings.ui.pressAt
import io.garbebex.settings.ui.shownWord
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import io.garbebex.valtara.ui.dialogs.ConfirmationDialog
import io.garbebex.valtara.ui.dialogs.ImagedConfirmationDialog
import io.garbebex.valtara.ui.gifts.RoomGiftsDialog
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.openRoomLink
import io.garbebex.valtara.ui.roomService
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import notifications.dialog.NotificationPermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import server.GameHandlers
import server.RoomSocketHandlers
import server.StandIn
import server.bool
import server.num
import server.obj
import server.str
import valtara.members.admin.BanViewHolder
import valtara.members.admin.UnbanViewHolder
import java.time.Duration

/**
 * The game room: a game room opened as the game options open it (the navigator's audio room with the game room extra)
 * shows; back offers the notification prompt, whose "Not now" leaves the game, and the next back closes the screen. Its
 * controls act where they are drawn.
 */
@RunWith(RobolectricTestRunner::class)
class GameRoomStartTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun aGameRoomOpensAndBackLeavesIt() {
        val context = RuntimeEnvironment.getApplication()
        signIn()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val intent = GlobalContext.get().get<LiveRoomNavigator>()
            .openProfileRoom(context, "room-1", RoomMediaType.Audio, "GAME_ZONE_TAB", JoinRoomExtra.GameRoom())
        val activity = open(intent) as LiveRoomActivity

        val gameRoom = fragments(activity.supportFragmentManager).filterIsInstance<GameRoomFragment>().single()
        assertEquals(Lifecycle.State.RESUMED, gameRoom.lifecycle.currentState)
        assertTrue(gameRoom.requireView().isShown)

        // The app's click debouncer drops what comes in its first second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        val prompt = gameRoom.childFragmentManager.fragments.filterIsInstance<NotificationPermissionDialog>().single()
        assertTrue(prompt.dialog!!.isShowing)

        click(prompt.requireView().findViewById<TextView>(R.id.btnCancel))
        assertFalse(gameRoom.isAdded)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * The game room's controls, each pressed where it is drawn, in Asha's own Ludo room opened by its game link: chat
     * hides and shows the messages, like plays and the stand-in counts it, the gift center opens the gifts, mute mutes
     * her, the avatar opens the members, and the host's close asks before leaving the game.
     */
    @Test
    fun theGameRoomsControlsActWhereTheyAreDrawn() {
        roomService(RoomMediaType.Audio)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = GameHandlers.addGameRoom("user-1", obj("gameName" to "Ludo", "gameId" to "game-1", "mode" to "CLASSIC", "playerCount" to 4, "allowChat" to true))
        val activity = openRoomLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-host.example/game/${room.str("_id")}")))
        val gameRoom = fragments(activity.supportFragmentManager).filterIsInstance<GameRoomFragment>().single()
        val binding = gameRoom.binding!!
        val bar = binding.bottomBar.binding
        fun dialogs() = fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
        fun opened(press: View): DialogFragment {
            pressAt(press)
            settleUntil(10) { dialogs().isNotEmpty() }
            return dialogs().single()
        }
        settleUntil(20) { gameRoom.viewModel.isGameHost.value == true }

        pressAt(bar.chatMessageChat)
        assertEquals(View.GONE, binding.messagesView.visibility)
        pressAt(bar.chatMessageChat)
        assertEquals(View.VISIBLE, binding.messagesView.visibility)

        pressAt(bar.giftIcon)
        assertEquals(View.VISIBLE, binding.likeView.visibility)
        settleUntil(10) { room.num("likes") == 1L }
        assertEquals(1L, room.num("likes"))

        // Her mic, on as she joined, is muted.
        assertFalse(gameRoom.viewModel.gameRepository.isMuted())
        pressAt(bar.chatMessageMute)
        settleUntil(10) { gameRoom.viewModel.gameRepository.isMuted() }
        assertTrue(gameRoom.viewModel.gameRepository.isMuted())

        opened(bar.chatMessageGiftCenter).let { gifts ->
            assertTrue(gifts is RoomGiftsDialog)
            gifts.requireDialog().onBackPressed()
        }
        settleUntil(10) { dialogs().isEmpty() }
        opened(binding.avatarImage2).let { members ->
            assertTrue(members is MembersAdminDialog)
            members.requireDialog().onBackPressed()
        }
        settleUntil(10) { dialogs().isEmpty() }
        assertTrue(opened(binding.closeButton) is ConfirmationDialog)
    }

    /**
     * The host's members sheet in Asha's own Ludo room opened by its game link, Vikram joined: his avatar and View open
     * what the room opens for a member (the gifts for him); Ban asks with his name, cancelled changes nothing, confirmed
     * bans him on the stand-in (he leaves the room) and lists him under the sheet's banned members, whose Unban lifts it.
     */
    @Test
    fun theHostsMembersSheetOpensBansAndUnbansAMember() {
        roomService(RoomMediaType.Audio)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = GameHandlers.addGameRoom("user-1", obj("gameName" to "Ludo", "gameId" to "game-1", "mode" to "CLASSIC", "playerCount" to 4, "allowChat" to true))
        val roomId = room.str("_id")!!
        val activity = openRoomLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-host.example/game/$roomId")))
        val gameRoom = fragments(activity.supportFragmentManager).filterIsInstance<GameRoomFragment>().single()
        settleUntil(20) { gameRoom.viewModel.isGameHost.value == true }
        RoomSocketHandlers.joinAs("user-2", roomId)
        val vikram = StandIn.store.where("roomMembers") { it.str("roomId") == roomId && it.str("userId") == "user-2" }.single()
        fun dialogs() = fragments(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
        fun <T : DialogFragment> opened(type: Class<T>): T {
            settleUntil(10) { dialogs().any(type::isInstance) }
            return type.cast(dialogs().single(type::isInstance))
        }
        fun sheet(): View {
            pressAt(gameRoom.binding!!.avatarImage2)
            return opened(MembersAdminDialog::class.java).requireDialog().window!!.decorView
        }
        // Vikram's row of the kind [type] in the sheet [root], once listed.
        fun <H> row(root: View, type: Class<H>): H {
            fun rows() = views(root).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
                .filterIsInstance(type).filter { ((it as? BanViewHolder)?.binding?.member ?: (it as UnbanViewHolder).binding.member)?.userId == "user-2" }
            settleUntil(10) { rows().isNotEmpty() }
            return rows().single()
        }
        fun opensHisGifts(press: (BanViewHolder) -> View) {
            pressAt(press(row(sheet(), BanViewHolder::class.java)))
            val gifts = opened(RoomGiftsDialog::class.java)
            assertEquals("user-2", gifts.requireArguments().getParcelable<ChatParticipant>("selectedMember")?.userId)
            gifts.requireDialog().onBackPressed()
            settleUntil(10) { dialogs().isEmpty() }
        }
        // The confirmation [press] opens, with his name.
        fun confirmation(press: View): View {
            pressAt(press)
            return opened(ImagedConfirmationDialog::class.java).requireView().also { assertTrue(shownWord(it, "Vikram") != null) }
        }

        opensHisGifts { it.binding.effectView }
        opensHisGifts { it.binding.itemMemberView }

        val members = sheet()
        pressAt(confirmation(row(members, BanViewHolder::class.java).binding.itemMemberBan).findViewById<View>(R.id.cancel_action))
        assertFalse(vikram.bool("banned"))
        pressAt(confirmation(row(members, BanViewHolder::class.java).binding.itemMemberBan).findViewById<View>(R.id.confirm_entry))
        settleUntil(10) { vikram.bool("banned") && vikram.bool("left") }
        assertTrue(vikram.bool("banned") && vikram.bool("left"))

        settleUntil(10) { dialogs().isEmpty() }
        val banned = sheet()
        // The banned members' tab (its label the tab's custom view does not show).
        pressAt(views(banned).filterIsInstance<TabLayout>().single().getTabAt(1)!!.view)
        pressAt(confirmation(row(banned, UnbanViewHolder::class.java).binding.itemMemberUnban).findViewById<View>(R.id.confirm_entry))
        settleUntil(10) { !vikram.bool("banned") }
        assertFalse(vikram.bool("banned"))
    }
}
