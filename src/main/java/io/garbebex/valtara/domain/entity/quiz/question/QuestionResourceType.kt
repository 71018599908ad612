package io.garbebex.valtara.domain.entity.quiz.question

/**
 * The kind of material a quiz question shows; media questions are played before answering.
 */
enum class QuestionResourceType {
    TEXT,
    IMAGE,
    AUDIO,
    VIDEO,
}
