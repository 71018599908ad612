package app.liveroom.event

import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity

/**
 * Tells that a quiz question started.
 */
class QuestionStarted(val question: QuestionEntity) : RoomAction()
