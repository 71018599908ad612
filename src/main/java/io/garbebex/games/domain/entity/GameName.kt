package io.garbebex.games.domain.entity

/**
 * Game that a session runs, as the server names it (matched by name, ignoring case); a name it
 * doesn't know maps to UNKNOWN.
 */
enum class GameName {
    RACING_GAME,
    MinesOfWar,
    UNKNOWN
}
