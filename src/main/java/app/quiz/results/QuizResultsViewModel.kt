/*
 * Builds the quiz results leaderboard once, at construction. The participants are sorted, top3
 * takes at most the first three, and entries four to ten are wrapped as LeaderboardParticipantItem
 * objects and passed to leaderboardItems.
 */
package app.quiz.results

import android.app.Application
import androidx.lifecycle.K_2
import app.dispatch4.SortComparator
import app.profile.gender.LeaderboardParticipantItem
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData
import io.profile.data.repository.UserSessionStore

class QuizResultsViewModel(
    application: Application,
    val quizCompleteData: CompleteQuizData,
    val repository: UserSessionStore
) : ApplicationViewModel(application) {
   val leaderboard  = quizCompleteData.leaderboard.sortedWith(SortComparator(7))
    /**
     * The end index is capped at the list size, so a leaderboard with fewer than three entries
     * gives a shorter top3 instead of throwing.
     */
    val top3 = leaderboard.subList(0, if (leaderboard.size > 3) 3 else leaderboard.size)
    val leaderboardItems = K_2<List<LeaderboardParticipantItem>>()
    val hasOtherParticipants: Boolean

    init {
        // Example: 12 entries give subList(3, 10), which is seven items. 2 entries give subList(2,
        // 2), which is empty, so hasOtherParticipants is false.
        val others = leaderboard.subList(top3.size, if (leaderboard.size > 10) 10 else leaderboard.size)
        hasOtherParticipants = others.isNotEmpty()
        leaderboardItems.k(others.map {
            LeaderboardParticipantItem().apply {
                participant = it
            }
        })
    }
}
