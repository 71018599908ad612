package app.liveroom.event

import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity

/**
 * Announces the next quiz question before it starts.
 */
class QuestionEntityState(val question: QuestionEntity) : RoomAction()
