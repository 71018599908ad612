/*
 * A RoomAction wrapping the quiz's new QuizStatus when it changes.
 */
package app.liveroom.event

import io.valtara.domain.entity.room.quiz.QuizStatus

class QuizStatusChanged(
    val quizStatus: QuizStatus
) : RoomAction()
