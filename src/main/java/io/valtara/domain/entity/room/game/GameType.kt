package io.valtara.domain.entity.room.game

/**
 * Who can join a game: anyone matched at random, only invited players, or anyone in the room.
 */
enum class GameType {
    RANDOM,
    PRIVATE,
    PUBLIC,
}
