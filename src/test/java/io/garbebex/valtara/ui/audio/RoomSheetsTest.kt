package io.garbebex.valtara.ui.audio

import android.Manifest
import androidx.navigation.NavDirections
import app.liveroom.navargs.CylaRaToWaitListDialogArgs
import app.liveroom.navargs.QuizResultsArgs
import app.room.serializer.RoomEffectDefaults
import app.support.utils.AppUtils
import battle.BattleComponentProvider
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.app.open
import io.garbebex.app.signIn
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.QuizMeta
import io.garbebex.valtara.ui.LiveRoomActivity
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultsFragment
import io.garbebex.valtara.ui.audio.quiz.results.leaderboard.LeaderboardFragment
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.battle.match.BattleMatchDialog
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.video.openVideoRoom
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomPrivacy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomStatus
import io.valtara.domain.entity.room.RoomType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.entity.room.quiz.QuizStatus
import io.valtara.domain.provider.feed.FeedScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The room sheets whose view models only Koin builds (their constructors take the room's services and arguments):
 * each opens over its room instead of crashing in the default view model factory.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSheetsTest {

    @get:Rule
    val app = AppStartRule()

    /** Opens a feed audio room as the feed's audio room click does (the navigator's intent): the room's screen. */
    private fun openAudioRoom(): CylaRaFragment {
        val context = RuntimeEnvironment.getApplication()
        signIn()
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val room = RoomShort(
            "room-1", "Room", RoomPrivacy.Public, RoomType.FREE, "", 3, "", RoomState.ACTIVE, "", "", null, emptyList(),
            mediaType = RoomMediaType.Audio,
        )
        val provider = RoomProviderConfig(RoomMediaType.Audio, FeedOptions("", ""), FeedScope.Feed)
        val intent = GlobalContext.get().get<LiveRoomNavigator>().openRoom(context, room, "AUDIO", provider, JoinRoomExtra.Nothing)
        val activity = open(intent) as LiveRoomActivity
        return fragments(activity.supportFragmentManager).filterIsInstance<CylaRaFragment>().single()
    }

    /** The joined room a listener's wait list tap hands on (offline the room has none: the test builds it). */
    private fun room(): Room {
        val effect = RoomEffectDefaults.defaultEffect()
        val me = RoomMemberProfile("user-1", "member-1", "user", "User", "", RoomMemberRole.Listener, false, effect, effect, effect, effect, effect, emptyList())
        return Room(
            "room-1", "Room", "", "", RoomPrivacy.Public, RoomType.FREE, 3, "", true, RoomState.ACTIVE, me, "", null, true,
            RoomShort.CommentRestrictions(), null, null, null, null, null, false, RoomMediaType.Audio, 0, 0, null, null, null, null,
            null, null, null, QuizStatus.NO_QUIZ, true, RoomStatus.Active, "", null, null,
        )
    }

    private fun participant(rank: Int) =
        LeaderboardParticipant(rank, 0, 10 - rank, "user-$rank", "Player $rank", "", "player$rank", "", 1, 5, "1", "")

    /** A listener's wait list (the room's waitListCoroutine directions) opens the sheet, its boost flag in its view model. */
    @Test
    fun aListenersWaitListOpensWithTheBoostFlagItWasGiven() {
        val audioRoom = openAudioRoom()

        AppUtils.navigate(audioRoom, CylaRaToWaitListDialogArgs(room(), isBoostAllowed = true), 6)
        idle()

        val sheet = fragments(audioRoom.requireActivity().supportFragmentManager).filterIsInstance<WaitListDialog>().single()
        assertTrue(sheet.requireDialog().isShowing)
        assertTrue(sheet.viewModel.uiState.boostAllowed)
    }

    /** The quiz results over the room (its QuizResultsArgs): the top three as winners, the rest listed below them. */
    @Test
    fun theQuizResultsShowTheWinnersAndListTheOthers() {
        val audioRoom = openAudioRoom()
        val meta = QuizMeta(emptyList(), false, null, "", null, "", 5)
        val details = QuizDetails("quiz-1", "Quiz", "", "", QuizAvailability.FREE, QuizStatus.COMPLETED, "", "", 0, 0, meta, emptyList())
        val results = CompleteQuizData(details, (5 downTo 1).map(::participant))

        val sheet = QuizResultsFragment().apply { arguments = (QuizResultsArgs(results, "link") as NavDirections).arguments }
        sheet.show(audioRoom.childFragmentManager, null)
        idle()

        assertTrue(sheet.requireDialog().isShowing)
        assertEquals(listOf(1, 2, 3), sheet.viewModel.top3.map { it.rank })
        assertTrue(sheet.viewModel.hasOtherParticipants)
    }

    /** The quiz leaderboard sheet over the room opens (offline no active quiz: its list stays empty). */
    @Test
    fun theQuizLeaderboardOpens() {
        val audioRoom = openAudioRoom()

        val sheet = LeaderboardFragment()
        sheet.show(audioRoom.childFragmentManager, null)
        idle()

        assertTrue(sheet.requireDialog().isShowing)
    }

    /**
     * The battle match sheet over the video room follows the room's battle manager: with no match pending (the manager
     * idle) it reports the match cancelled and closes itself.
     */
    @Test
    fun theBattleMatchSheetWithNoMatchPendingClosesItself() {
        val videoRoom = openVideoRoom()

        val sheet = BattleMatchDialog()
        sheet.show(videoRoom.childFragmentManager, null)
        idle()

        assertSame(GlobalContext.get().get<BattleComponentProvider>(), sheet.viewModel.repository)
        assertNotNull(sheet.viewModel.matchCancelledEvent.value)
        assertFalse(sheet.isAdded)
    }
}
