package io.garbebex.valtara.domain.entity.quiz

/**
 * The part a member plays in a quiz: the one running it, a player who answers, or a watcher.
 */
enum class QuizParticipantRole {
    QUIZ_MASTER,
    PARTICIPANT,
    SPECTATOR,
}
