package app.liveroom.event

import io.garbebex.valtara.domain.entity.quiz.StartQuizData

/**
 * Tells that the room's quiz started.
 */
class QuizStarted(val quizStartData: StartQuizData) : RoomAction()
