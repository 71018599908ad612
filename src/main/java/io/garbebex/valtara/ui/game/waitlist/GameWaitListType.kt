package io.garbebex.valtara.ui.game.waitlist

/**
 * The two tabs of the game wait list: players waiting for a place at the table and listeners
 * waiting for a speaker seat.
 */
enum class GameWaitListType {
    Player,
    Speaker,
}
