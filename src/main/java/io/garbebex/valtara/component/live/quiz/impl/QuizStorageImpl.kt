package io.garbebex.valtara.component.live.quiz.impl

import app.sync.MutexFactory
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Every field is read and written under one mutex, so saveQuiz updates the winners count and quiz
 * id together.
 */
class QuizStorage {
    /**
     * Should not be accessed directly.
     */
    var ownRole: QuizParticipantRole = QuizParticipantRole.SPECTATOR
    private var winnersCount: Int = 0
    var activeQuizId: String = ""
    private val mutex: Mutex = MutexFactory.createMutex()

    suspend fun getActiveQuizId(): String {
        return mutex.withLock { activeQuizId }
    }

    suspend fun getOwnRole(): QuizParticipantRole {
        return mutex.withLock { ownRole }
    }

    suspend fun getWinnersCount(): Int {
        return mutex.withLock { winnersCount }
    }

    suspend fun saveQuiz(quizDetails: QuizDetails) {
        mutex.withLock {
            // Stores only the count of winners at save time: one reward per winning rank, e.g.
            // three entries in meta.rewards gives 3.
            this.winnersCount = quizDetails.meta.rewards.size
            this.activeQuizId = quizDetails.quizId
        }
    }

    suspend fun setOwnRole(role: QuizParticipantRole) {
        mutex.withLock {
            this.ownRole = role
        }
    }
}
