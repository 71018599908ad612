package io.valtara.domain.entity.quiz

/**
 * Where a quiz of the quiz feed stands; the backend's status is matched by constant name, ignoring
 * case. Only SCHEDULED is known (the mapper's fallback), so every feed quiz reads as scheduled.
 */
enum class QuizLiveStatus {
    SCHEDULED,
}
