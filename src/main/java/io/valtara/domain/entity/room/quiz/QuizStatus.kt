package io.valtara.domain.entity.room.quiz

/**
 * Where a room's quiz stands; the backend's status is matched by constant name, ignoring case.
 */
enum class QuizStatus {
    NO_QUIZ,
    NOT_STARTED,
    CAN_JOIN,
    STARTED,
    COMPLETED
}
