/*
 * Rebuilds the quiz screen state and quiz status from a saved QuizRestoreData snapshot, choosing
 * the screen by the kind of its last recorded event. The snapshot's role is written to QuizStorage
 * first, and most branches then save that event's quiz details and read the role back. For
 * question events a quiz master always lands on the question preview, while other roles see the
 * running question, its result or the finished screen. Status is STARTED for every question, start
 * and media event, COMPLETED on completion, CAN_JOIN for plain quiz details and NO_QUIZ otherwise.
 */
package io.garbebex.valtara.component.live.core.scenario.quiz

import android.os.SystemClock
import io.garbebex.valtara.component.live.quiz.impl.QuizStorage
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.valtara.domain.entity.room.quiz.QuizStatus
import app.liveroom.event.MediaPlaying
import app.liveroom.event.QuestionEnded
import app.liveroom.event.QuestionEntityState
import app.liveroom.event.QuestionStarted
import app.liveroom.event.QuizCompletedEvent
import app.liveroom.event.QuizDetailsState
import app.liveroom.event.QuizStarted
import app.quiz.state.IdleState
import app.quiz.state.PreviewQuestionState
import app.quiz.state.QuestionResultState
import app.quiz.state.QuestionState
import app.quiz.state.QuizFinishedState
import app.quiz.state.QuizPreviewState
import app.quiz.state.QuizRestoreData
import app.quiz.state.QuizResultState
import app.quiz.state.QuizScreenState
import app.quiz.state.StartingState

class RestoreQuiz {

    suspend fun execute(
        restoreData: QuizRestoreData,
        quizManager: QuizStorage
    ): Pair<QuizScreenState, QuizStatus> {
        // This must run before every getOwnRole call below, since the branches read the role from
        // storage rather than from restoreData.
        quizManager.setOwnRole(restoreData.role)
        when (val data = restoreData.data) {
            is QuizStarted -> {
                quizManager.saveQuiz(data.quizStartData.quizDetails)
                val role = quizManager.getOwnRole()
                // The current elapsedRealtime, in milliseconds since boot, is stamped into the
                // state at the moment of restore.
                return Pair(
                    StartingState(data.quizStartData, role, SystemClock.elapsedRealtime()),
                    QuizStatus.STARTED
                ) // quiz is started state starting Quiz
            }

            is QuestionStarted -> {//question has just started
                quizManager.saveQuiz(data.question.quizDetails)
                val role = quizManager.getOwnRole()
                if (role == QuizParticipantRole.QUIZ_MASTER) {
                    return Pair(
                        PreviewQuestionState(data.question),
                        QuizStatus.STARTED
                    ) // go to preview question in case of QUIZ_MASTER
                } else {
                    val role = quizManager.getOwnRole()
                    // lastOption carries the participant's previously submitted answer into the
                    // running question so the selection is shown again.
                    return Pair(
                        QuestionState(
                            data.question,
                            role,
                            SystemClock.elapsedRealtime(),
                            restoreData.lastOption
                        ),
                        QuizStatus.STARTED
                    ) //go to running question with the last submitted option in case of GUEST
                }
            }

            is QuestionEntityState -> { // Guest can't join quiz after it's started
                quizManager.saveQuiz(data.question.quizDetails)
                val role = quizManager.getOwnRole()
                if (role == QuizParticipantRole.QUIZ_MASTER) {
                    return Pair(
                        PreviewQuestionState(data.question),
                        QuizStatus.STARTED
                    ) //go to preview question in case of HOST
                } else {
                    // A non-master who restores while a question entity is live gets the finished
                    // screen, but the status stays STARTED.
                    return Pair(
                        QuizFinishedState(data.question.quizDetails),
                        QuizStatus.STARTED
                    ) //quiz finished
                }
            }

            is QuestionEnded -> {
                quizManager.saveQuiz(data.question.quizDetails)
                val role = quizManager.getOwnRole()
                if (role == QuizParticipantRole.QUIZ_MASTER) {
                    // Even after a question has ended, the quiz master is sent back to that
                    // question's preview rather than a result screen.
                    return Pair(PreviewQuestionState(data.question), QuizStatus.STARTED)
                } else {
                    val role = quizManager.getOwnRole()
                    // Other roles see the ended question's result, again with their last submitted
                    // option.
                    return Pair(
                        QuestionResultState(
                            data.question,
                            role,
                            SystemClock.elapsedRealtime(),
                            restoreData.lastOption
                        ),
                        QuizStatus.STARTED
                    )
                }
            }

            is MediaPlaying -> {
                quizManager.saveQuiz(data.question.quizDetails)
                // The quiz details are still saved here, but no quiz screen is shown while media
                // plays.
                return Pair(IdleState.instance, QuizStatus.STARTED)
            }

            is QuizCompletedEvent -> {
                // The only matched branch that neither saves quiz details nor reads the role back.
                return Pair(QuizResultState(data.quizData), QuizStatus.COMPLETED)
            }

            is QuizDetailsState -> {
                quizManager.saveQuiz(data.quizDetails)
                val role = quizManager.getOwnRole()
                // Details without a started quiz mean the user can still join.
                return Pair(QuizPreviewState(data.quizDetails, role), QuizStatus.CAN_JOIN)
            }

            else -> {
                // Any unmatched event leaves the screen idle with no quiz.
                return Pair(IdleState.instance, QuizStatus.NO_QUIZ)
            }
        }
    }
}
