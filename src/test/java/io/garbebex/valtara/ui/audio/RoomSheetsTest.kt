package io.garbebex.valtara.ui.audio

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.liveroom.navargs.CylaRaToWaitListDialogArgs
import app.liveroom.navargs.QuizResultsArgs
import app.support.utils.AppUtils
import battle.BattleComponentProvider
import io.garbebex.app.AppStartRule
import io.garbebex.app.fragments
import io.garbebex.app.idle
import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.QuizMeta
import io.garbebex.valtara.ui.audio.quiz.results.complete.QuizResultsFragment
import io.garbebex.valtara.ui.audio.quiz.results.leaderboard.LeaderboardFragment
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.battle.match.BattleMatchDialog
import io.garbebex.valtara.ui.effects.mini.RoomStoreDialog
import io.garbebex.valtara.ui.effects.mini.fragments.store.RoomStoreHostFragment
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleFragment
import io.garbebex.valtara.ui.video.openVideoRoom
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.room.quiz.QuizStatus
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
import ui.roomstore.RoomStoreFragment

/**
 * The room sheets whose view models only Koin builds (their constructors take the room's services and arguments):
 * each opens over its room instead of crashing in the default view model factory.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSheetsTest {

    @get:Rule
    val app = AppStartRule()

    /** Shows this sheet over [room] (in the room's own fragments), as the room shows its sheets. */
    private fun <S : DialogFragment> S.shownOver(room: Fragment): S = also { it.show(room.childFragmentManager, null); idle() }

    private fun participant(rank: Int) =
        LeaderboardParticipant(rank, 0, 10 - rank, "user-$rank", "Player $rank", "", "player$rank", "", 1, 5, "1", "")

    /** A listener's wait list (the room's waitListCoroutine directions) opens the sheet, its boost flag in its view model. */
    @Test
    fun aListenersWaitListOpensWithTheBoostFlagItWasGiven() {
        val audioRoom = openAudioRoom()

        AppUtils.navigate(audioRoom, CylaRaToWaitListDialogArgs(listenersRoom(), isBoostAllowed = true), 6)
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

        val sheet = QuizResultsFragment().apply { arguments = (QuizResultsArgs(results, "link") as NavDirections).arguments }.shownOver(audioRoom)

        assertTrue(sheet.requireDialog().isShowing)
        assertEquals(listOf(1, 2, 3), sheet.viewModel.top3.map { it.rank })
        assertTrue(sheet.viewModel.hasOtherParticipants)
    }

    /** The quiz leaderboard sheet over the room opens (offline no active quiz: its list stays empty). */
    @Test
    fun theQuizLeaderboardOpens() {
        val sheet = LeaderboardFragment().shownOver(openAudioRoom())

        assertTrue(sheet.requireDialog().isShowing)
    }

    /**
     * The battle match sheet over the video room follows the room's battle manager: with no match pending (the manager
     * idle) it reports the match cancelled and closes itself.
     */
    @Test
    fun theBattleMatchSheetWithNoMatchPendingClosesItself() {
        val sheet = BattleMatchDialog().shownOver(openVideoRoom())

        assertSame(GlobalContext.get().get<BattleComponentProvider>(), sheet.viewModel.repository)
        assertNotNull(sheet.viewModel.matchCancelledEvent.value)
        assertFalse(sheet.isAdded)
    }

    /**
     * The room store over the room (the options popup's store row) opens its nav host at the store's host page: the
     * store and styles tabs, the styles page's tab for each asset type and its pages.
     */
    @Test
    fun theRoomStoreOpensAtItsStoreAndStylesTabs() {
        val store = RoomStoreDialog().shownOver(openAudioRoom())

        val host = fragments(store.childFragmentManager).filterIsInstance<RoomStoreHostFragment>().single()
        assertEquals(2, host.binding.tabLayout.tabCount)
        val styles = fragments(store.childFragmentManager).filterIsInstance<RoomStoreFragment>().single()
        assertEquals(5, styles.binding.tabLayout.tabCount)
        assertTrue(fragments(styles.childFragmentManager).any { it is RoomStyleFragment })
    }
}
