package io.garbebex.valtara.ui.game.room

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import app.databinding3.ItemClickableRowBinding
import app.dialogs.ChoicePopup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import io.garbebex.app.AppStartRule
import io.garbebex.app.R
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.app.signIn
import io.garbebex.app.views
import io.garbebex.home.ui.deeplink.DeeplinkProxyActivity
import io.garbebex.settings.ui.pressAt
import io.garbebex.settings.ui.shownWord
import io.garbebex.settings.ui.tapWord
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.alert.ObteVanFragment
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminDialog
import io.garbebex.valtara.ui.dialogs.ConfirmationDialog
import io.garbebex.valtara.ui.game.waitlist.content.GameWaitListContentFragment
import io.garbebex.valtara.ui.end.LanvaFenSessionFragment
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.dialogs.ImagedConfirmationDialog
import io.garbebex.valtara.ui.gifts.RoomGiftsDialog
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.openRoomLink
import io.garbebex.valtara.ui.roomService
import io.garbebex.valtara.ui.view.ProfileImageView
import io.garbebex.valtara.ui.view.RoomSeatView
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import server.GameHandlers
import server.RoomSocketHandlers
import server.bool
import server.StandIn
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

    /** A public Ludo room for four kept on the stand-in, its game's owner [owner]. */
    private fun ludoRoom(owner: String) =
        GameHandlers.addGameRoom(owner, obj("gameName" to "Ludo", "gameId" to "game-1", "mode" to "CLASSIC", "playerCount" to 4, "allowChat" to true))

    /** The stand-in's game [room] opened by its game link (the room service bound, the mic granted): its screen. */
    private fun openGameRoom(room: JsonObject): GameRoomFragment {
        roomService(RoomMediaType.Audio)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = openRoomLink(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-host.example/game/${room.str("_id")}")))
        return fragments(activity.supportFragmentManager).filterIsInstance<GameRoomFragment>().single()
    }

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
     * her and pressed again unmutes her, the avatar opens the members, and the host's close asks before leaving the game.
     */
    @Test
    fun theGameRoomsControlsActWhereTheyAreDrawn() {
        val room = ludoRoom("user-1")
        val gameRoom = openGameRoom(room)
        val activity = gameRoom.requireActivity()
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

        // Her mic, on as she joined, is muted; pressed again it is on, and a third time muted again.
        assertFalse(gameRoom.viewModel.gameRepository.isMuted())
        for (muted in listOf(true, false, true)) {
            pressAt(bar.chatMessageMute)
            settleUntil(10) { gameRoom.viewModel.gameRepository.isMuted() == muted }
            assertEquals(muted, gameRoom.viewModel.gameRepository.isMuted())
        }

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
     * A game room's seats, in Vikram's public Ludo room opened by its game link as Asha: the seat row shows the room's
     * seats, a press on a free seat seats her, the seats button hides the row and a second press shows it again; the
     * wait list's two buttons read what they do.
     */
    @Test
    fun aGameRoomsSeatsSeatHerAndTheSeatsButtonHidesThem() {
        val room = ludoRoom("user-2")
        // Vikram has made her an admin of his room: the seats button is a public game room's admins' (and its owner's).
        RoomSocketHandlers.roleAs("user-1", room.str("_id")!!, "admin")
        val gameRoom = openGameRoom(room)
        val activity = gameRoom.requireActivity()
        val binding = gameRoom.binding!!
        val seats = binding.seatTable.binding.recyclerView
        settleUntil(20) { seats.isShown && seats.childCount > 0 }
        // The row's first five seats lie side by side within its width, each drawn with a size.
        fun sideBySide() = seats.childCount >= 5 && (0 until 5).map(seats::getChildAt).let { row ->
            row.all { it.width > 0 && it.height > 0 } && row.zipWithNext().all { (a, b) -> a.right <= b.left } && row.last().right <= seats.width
        }
        assertTrue(sideBySide())

        // A free seat, pressed where it is drawn, seats her; her seat shows her avatar and name, drawn.
        pressAt(views(seats.getChildAt(0)).filterIsInstance<RoomSeatView>().single())
        settleUntil(10) { RoomSocketHandlers.seats(room).any { it.str("memberId") == "user-1" } }
        assertTrue(RoomSocketHandlers.seats(room).any { it.str("memberId") == "user-1" })
        fun drawn(view: View) = view.isShown && view.width > 0 && view.height > 0
        settleUntil(10) { views(seats).any { it is TextView && it.text.toString() == "Asha" && drawn(it) } }
        val mine = (0 until seats.childCount).map(seats::getChildAt).single { seat -> views(seat).any { it is TextView && it.text.toString() == "Asha" && drawn(it) } }
        assertTrue(drawn(views(mine).filterIsInstance<ProfileImageView>().single()))
        // Meera joins (her banner shows): the room, set up again, still shows five seats side by side.
        RoomSocketHandlers.joinAs("user-3", room.str("_id")!!)
        settleUntil(5) { binding.memberJoinedView.binding.nameView.text.toString() == "Meera" }
        idle()
        assertTrue(sideBySide())

        pressAt(binding.cameraButton)
        assertFalse(seats.isShown)
        pressAt(binding.cameraButton)
        assertTrue(seats.isShown && seats.childCount > 0)

        pressAt(binding.bottomBar.binding.waitList)
        settleUntil(10) { fragments(activity.supportFragmentManager).any { it is GameWaitListContentFragment && it.view != null } }
        val waitList = fragments(activity.supportFragmentManager).filterIsInstance<GameWaitListContentFragment>().first { it.view != null }.binding
        assertEquals("Join waitlist", waitList.joinWaitList.text.toString())
        assertEquals("Leave waitlist", waitList.exitWaitList.text.toString())
    }

    /**
     * Asha's own Ludo room opened by its game link, then recreated as Android recreates it on a rotation (its saved state
     * restored): the room shown, its chat icon pressed where it is drawn, still hides the messages.
     */
    @Test
    fun aRotatedGameRoomsChatStillHidesTheMessages() {
        val room = ludoRoom("user-1")
        val context = RuntimeEnvironment.getApplication()
        roomService(RoomMediaType.Audio)
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Opened as openRoomLink opens it, the room's screen kept to recreate it.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-host.example/game/${room.str("_id")}")).setClassName(context, DeeplinkProxyActivity::class.java.name))
        open(shadowOf(context).nextStartedActivity)
        val screen = Robolectric.buildActivity(LiveRoomActivity::class.java,
            generateSequence { shadowOf(context).nextStartedActivity }.first { it.component?.className == LiveRoomActivity::class.java.name }).setup()
        // The game room drawn on top (the last one shown).
        fun shown() = fragments(screen.get().supportFragmentManager).filterIsInstance<GameRoomFragment>().lastOrNull { it.view?.isShown == true }
        settleUntil(20) { shown()?.viewModel?.isGameHost?.value == true }

        screen.recreate()
        // The room set up again (its frame faded in) with the room joined.
        settleUntil(20) { shown()?.let { it.binding?.root?.alpha == 1f && it.viewModel.currentRoom() != null } == true }
        val rotated = shown()!!
        pressAt(rotated.binding!!.bottomBar.binding.chatMessageChat)
        assertEquals(View.GONE, rotated.binding!!.messagesView.visibility)
    }

    /**
     * The host's settings in Asha's own Ludo room opened by its game link, each pressed where it is drawn: the settings
     * button's comments row turns the room's comments off on the stand-in and in the app (the popup, opened again, reads
     * so) and keeps its privacy; the close-room entry shows its words, and "Close" in its confirmation closes the room on
     * the stand-in, after which the room's screen shows the session's end.
     */
    @Test
    fun theHostsSettingsTurnCommentsOffAndCloseTheRoom() {
        val room = ludoRoom("user-1")
        val privacy = room.str("privacy")
        val gameRoom = openGameRoom(room)
        val activity = gameRoom.requireActivity()
        settleUntil(20) { gameRoom.viewModel.isGameHost.value == true }
        fun settings(): ItemClickableRowBinding {
            // The button's debouncer takes one press in half a second of real time.
            Thread.sleep(600)
            pressAt(gameRoom.binding!!.micButton)
            settleUntil(5) { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
            return (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ChoicePopup).binding as ItemClickableRowBinding
        }

        val popup = settings()
        assertEquals("Comments are on", popup.label.text.toString())
        pressAt(popup.container)
        settleUntil(10) { gameRoom.viewModel.currentRoom()?.allowChat == false }
        assertFalse(room.bool("allowChat"))
        assertTrue(room.str("privacy").equals(privacy, ignoreCase = true))
        val again = settings()
        assertEquals("Comments are off", again.label.text.toString())

        val close = again.subtitleText
        assertEquals("Force close room", close.hint.toString())
        pressAt(close)
        settleUntil(10) { fragments(activity.supportFragmentManager).any { it is ConfirmationDialog } }
        pressAt(fragments(activity.supportFragmentManager).filterIsInstance<ConfirmationDialog>().single().requireView().findViewById<View>(R.id.positiveLabel))
        settleUntil(10) { gameRoom.childFragmentManager.fragments.any { it is LanvaFenSessionFragment } }
        assertEquals("notactive", room.str("roomStatus"))
        assertTrue(gameRoom.childFragmentManager.fragments.single { it is LanvaFenSessionFragment }.requireView().isShown)
    }

    /**
     * A game's start error, told by the game's server, in Vikram's Ludo room opened by its game link as Asha: the
     * room's bottom frame shows its message, drawn, and the room stays open.
     */
    @Test
    fun aGamesStartErrorShowsItsMessageInTheRoom() {
        val room = ludoRoom("user-2")
        val gameRoom = openGameRoom(room)
        // Joined (its seats show), the room hears its channel.
        settleUntil(20) { gameRoom.binding!!.seatTable.binding.recyclerView.childCount > 0 }
        RoomSocketHandlers.emit(room.str("_id")!!, "be_game_start_error", obj("message" to "Not enough players", "gameSessionStatus" to "ERROR"))
        settleUntil(10) { gameRoom.childFragmentManager.fragments.any { it is ObteVanFragment && it.view != null } }
        val alert = gameRoom.childFragmentManager.fragments.filterIsInstance<ObteVanFragment>().single().requireView()
        assertEquals(gameRoom.binding!!.bottomFrame, alert.parent)
        assertTrue(shownWord(alert, "Not enough players") != null)
        assertTrue(gameRoom.isResumed && !gameRoom.requireActivity().isFinishing)
    }

    /**
     * The game room's chat, in Vikram's Ludo room opened by its game link as Asha: an empty send sends nothing, her two
     * typed messages show in the room's messages list with her name, in order, and a Rose sent from the gift center
     * takes 10 of her credited diamonds and shows there too, the room staying open.
     */
    // A phone's screen: the gift sheet opens at its peek height, which on the default 320x470 leaves its gifts below the window.
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    fun theGameRoomsChatShowsTypedMessagesAndGifts() {
        StandIn.store.credit("user-1", 100)
        val room = ludoRoom("user-2")
        RoomSocketHandlers.joinAs("user-2", room.str("_id")!!)
        val gameRoom = openGameRoom(room)
        val activity = gameRoom.requireActivity()
        val messages = gameRoom.binding!!.messagesView.binding
        val list = messages.recyclerView
        fun comments() = StandIn.store.where("roomComments") { it.str("roomId") == room.str("_id") }
        // The texts of the list's row [at], scrolled to as a user scrolls (a row is taller than the panel's list).
        fun row(at: Int): List<String> {
            list.scrollToPosition(at)
            idle()
            return list.findViewHolderForAdapterPosition(at)?.itemView?.let(::views).orEmpty()
                .filterIsInstance<TextView>().filter { it.isShown && it.width > 0 }.map { it.text.toString() }
        }
        fun rows() = (0 until (list.adapter?.itemCount ?: 0)).map(::row)
        settleUntil(20) { gameRoom.viewModel.gameMessages.value != null }

        pressAt(messages.rightIcon)
        settleUntil(2) { comments().isNotEmpty() }
        assertTrue(comments().isEmpty())

        for (text in listOf("Chalo, shuru karein", "Best of luck Vikram")) {
            messages.inputField.setText(text)
            pressAt(messages.rightIcon)
            settleUntil(10) { listOf("Asha", text) in rows() }
        }
        assertEquals(listOf(listOf("Asha", "Chalo, shuru karein"), listOf("Asha", "Best of luck Vikram")), rows())

        pressAt(gameRoom.binding!!.bottomBar.binding.chatMessageGiftCenter)
        settleUntil(10) { fragments(activity.supportFragmentManager).any { it is RoomGiftsDialog && it.view != null && shownWord(it.requireView(), "10") != null } }
        val gifts = fragments(activity.supportFragmentManager).filterIsInstance<RoomGiftsDialog>().single().requireView()
        tapWord(gifts, "10")
        tapWord(gifts, gameRoom.getString(R.string.send))
        // The Rose, for Vikram (the room's one seated member), is her list's third row.
        settleUntil(10) { rows().size == 3 }
        assertEquals(listOf("Asha", "To Vikram"), rows()[2])
        assertEquals(90L, StandIn.store.diamonds("user-1"))
        assertTrue(gameRoom.isResumed && !activity.isFinishing)
    }

    /**
     * The host's members sheet in Asha's own Ludo room opened by its game link, Vikram joined: his avatar and View open
     * what the room opens for a member (the gifts for him); Ban asks with his name, cancelled changes nothing, confirmed
     * bans him on the stand-in (he leaves the room) and lists him under the sheet's banned members, whose Unban lifts it.
     */
    @Test
    fun theHostsMembersSheetOpensBansAndUnbansAMember() {
        val room = ludoRoom("user-1")
        val roomId = room.str("_id")!!
        val gameRoom = openGameRoom(room)
        val activity = gameRoom.requireActivity()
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
