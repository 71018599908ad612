package app.liveroom.event

import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity

/**
 * Tells that a quiz question ended.
 */
class QuestionEnded(val question: QuestionEntity) : RoomAction()
