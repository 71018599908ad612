package io.garbebex.valtara.domain.entity.room

import io.valtara.domain.entity.quiz.JoiningFee
import io.valtara.domain.entity.quiz.QuizAvailability
import io.valtara.domain.entity.quiz.QuizLiveStatus

/**
 * A quiz room of the quiz feed (QuizInfoMapper builds it from the api's short quiz).
 */
data class QuizInfo(
    val status: QuizLiveStatus,
    val type: QuizAvailability,
    val roomId: String,
    val roomName: String,
    val roomMembersCount: Int,
    val roomIcon: String,
    val reward: JoiningFee,
    val category: String,
    val totalWon: Int,
    val startTimeProposed: String,
    val quizName: String,
    val quizDescription: String,
    val quizMasterUserId: String
)
