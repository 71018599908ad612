package io.valtara.domain.entity.room.game

/**
 * Life of a game session: none, waiting for players, starting, being played, over, or failed.
 */
enum class GameSessionState {
    IDLE,
    WAITING,
    START_IN_PROGRESS,
    ACTIVE,
    FINISHED,
    ERROR,
}
