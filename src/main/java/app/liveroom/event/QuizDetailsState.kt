package app.liveroom.event

import io.garbebex.valtara.domain.entity.quiz.QuizDetails

/**
 * Carries the details of the quiz that the room set up.
 */
class QuizDetailsState(val quizDetails: QuizDetails) : RoomAction()
