package io.valtara.domain.entity.room.game

/**
 * The games the app can host, named as the server names them.
 */
enum class GameName {
    Ludo,
    SnakesandLadders,
}
