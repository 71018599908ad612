package io.garbebex.games.domain.entity

/**
 * Phase of a racing game session, as the server names it (matched by name, ignoring case); a name
 * it doesn't know maps to UNKNOWN.
 */
enum class GameState {
    BET,
    START_IN_PROGRESS,
    GAME_IN_PROGRESS,
    RESULT,
    FINISHED,
    UNKNOWN
}
