/*
 * When the device is offline, this returns without setting the loading flag or touching the
 * leaderboard. When there is no active quiz id, it clears the flag and returns. A failed fetch
 * publishes an empty list.
 */
package io.garbebex.valtara.ui.audio.quiz.results.leaderboard

import quizdomain.QuizRepository
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant

// Loads the active quiz's leaderboard, keeping the loading flag set while it runs.
suspend fun QuizLeaderboardViewModel.loadLeaderboard() {
    val isNetworkOn = networkClient.isConnected
    if (!isNetworkOn) return
    loading.set(true)
    // currentPage takes the winners count before the quiz id is checked.
    currentPage = quizRepository.getWinnersCount()
    with(quizRepository) {
        val qId = getActiveQuizId()
        if (qId.isNotEmpty().not()) return loading.set(false)
        val result = (leaderboardSource as QuizRepository).getLeaderboard(qId)
        if (result.isSuccess) {
            @Suppress("UNCHECKED_CAST")
            leaderboard.i(result.getOrNull() as List<LeaderboardParticipant>)
        }
        if (result.exceptionOrNull() != null) {
            leaderboard.i(emptyList<LeaderboardParticipant>())
        }
        loading.set(false)
    }
}
