package app.liveroom.event

import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity

/**
 * Tells that the media of a quiz question started playing.
 */
class MediaPlaying(val question: QuestionEntity) : RoomAction()
