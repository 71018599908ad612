package io.garbebex.valtara.ui.video

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import io.garbebex.app.AppStartRule
import io.garbebex.app.click
import io.garbebex.app.fragments
import io.garbebex.app.open
import io.garbebex.app.settleUntil
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomLivePageMode
import io.garbebex.valtara.ui.LiveRoomActivity
import app.battle.BattleMemberViewHolder
import io.garbebex.valtara.ui.battle.invitation.sent.PrinoTroSentDialog
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersDialog
import io.garbebex.valtara.ui.battle.match.BattleMatchDialog
import io.garbebex.valtara.ui.battle.result.BattleResultDialog
import io.garbebex.valtara.ui.dialogs.game.RoomGameSectionFragment
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.live.LiveHostFragment
import io.garbebex.valtara.ui.roomService
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.BattleHandlers
import server.StandIn
import server.str

/** A battle in the video room: the host starts one from the game section's battle row and the battle's setup sheet
 *  shows; its random match reaches the server and the match sheet shows, or its invite to another host does and the
 *  invite sheet shows; the server's end of the battle shows its result. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomBattleTest {

    @get:Rule
    val app = AppStartRule()

    @Test
    fun theHostStartsABattleFromTheGameSectionAndItsMatchShows() {
        val room = openJoinedOwnVideoRoom()
        val fm = room.requireActivity().supportFragmentManager
        val setup = openBattleSetup(room)

        click(setup.binding.cancelButton)
        settleUntil(10) { StandIn.store.where("battleMatches") { it.str("roomId") == "room-1" }.isNotEmpty() }
        assertEquals("user-1", StandIn.store.where("battleMatches") { it.str("roomId") == "room-1" }.single().str("userId"))
        settleUntil(10) { fragments(fm).none { it is PrinoTroMembersDialog } }

        click(room.requireBinding().pairingView)
        settleUntil(10) { fragments(fm).any { it is BattleMatchDialog && it.isResumed } }
        assertTrue(fragments(fm).filterIsInstance<BattleMatchDialog>().single().requireDialog().isShowing)
    }

    @Test
    fun theHostInvitesAnotherHostAndTheInviteSheetShows() {
        val room = openJoinedOwnVideoRoom()
        val fm = room.requireActivity().supportFragmentManager
        val setup = openBattleSetup(room)

        // The other live video room's host (the stand-in's suggestions): Meera, room-2.
        val list = setup.binding.participantList
        settleUntil(10) { list.adapter?.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as BattleMemberViewHolder
        assertEquals("Meera", row.binding.battleMember?.name)

        click(row.binding.actionButton)
        settleUntil(10) { fragments(fm).any { it is PrinoTroSentDialog && it.isResumed } }
        assertTrue(fragments(fm).filterIsInstance<PrinoTroSentDialog>().single().requireDialog().isShowing)
        assertEquals("user-3", StandIn.store.where("battleInvites") { it.str("fromUserId") == "user-1" }.single().str("memberId"))
    }

    @Test
    fun aSearchForAnotherNameEmptiesTheHostsToInvite() {
        val setup = openBattleSetup(openJoinedOwnVideoRoom())
        val list = setup.binding.participantList
        settleUntil(10) { list.adapter?.itemCount == 1 }

        setup.binding.searchInput.setText("Zed")
        settleUntil(10) { list.adapter?.itemCount == 0 }
        assertEquals(0, list.adapter?.itemCount)
    }

    @Test
    fun theServersBattleEndShowsTheHostsResult() {
        val room = openJoinedOwnVideoRoom()
        val fm = room.requireActivity().supportFragmentManager

        BattleHandlers.endBattleAs("room-1", 30, "room-2", 10)
        settleUntil(10) { fragments(fm).any { it is BattleResultDialog && it.isResumed } }
        val result = fragments(fm).filterIsInstance<BattleResultDialog>().single()
        assertEquals(room.getString(R.string.battle_result_win_title), result.binding.titleText.text.toString())
    }

    /** The bottom options' game button (the options' layout stand-in gives no icon its id: as its click does), then the
     *  game section's battle row: the battle's setup sheet. */
    private fun openBattleSetup(room: VideoRoomFragment): PrinoTroMembersDialog {
        val fm = room.requireActivity().supportFragmentManager
        room.requireBinding().bottomOptions.onClick(View(room.requireContext()).apply { id = R.id.gameView })
        settleUntil(10) { fragments(fm).any { it is RoomGameSectionFragment && it.isResumed } }
        click(fragments(fm).filterIsInstance<RoomGameSectionFragment>().single().binding.gameSectionRoomBattleContainer)
        settleUntil(10) { fragments(fm).any { it is PrinoTroMembersDialog && it.isResumed } }
        return fragments(fm).filterIsInstance<PrinoTroMembersDialog>().single()
    }

    /**
     * The stand-in's video room room-1, made user-1's own (with an hour's session) and opened by user-1 from a category's
     * live feed: the room's fragment, once joined and live.
     */
    private fun openJoinedOwnVideoRoom(): VideoRoomFragment {
        StandIn.store.find("rooms", "room-1")!!.apply {
            addProperty("ownerId", "user-1")
            addProperty("sessionTimeLimit", "60")
        }
        roomService(RoomMediaType.Video)
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // The device is online (the battle's sheets start a match only then).
        val manager = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val short = RoomShort("room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(), mediaType = RoomMediaType.Video)
        val provider = RoomProviderConfig(RoomMediaType.Video, FeedOptions("music", "all"), FeedScope.Feed)
        val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, short, "LIVE_ROOM", provider, JoinRoomExtra.Nothing)
        val activity = open(intent) as LiveRoomActivity
        val host = fragments(activity.supportFragmentManager).filterIsInstance<LiveHostFragment>().first()
        val room = host.childFragmentManager.fragments.filterIsInstance<VideoRoomFragment>().single()
        settleUntil(20) { room.roomViewModel().pageModeLiveData.value == RoomLivePageMode.Live }
        return room
    }
}
