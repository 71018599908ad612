package io.garbebex.valtara.ui.game.room

/**
 * The game room's store helper, built lazily by GameRoomFragment with itself and its view model.
 * Nothing calls a member of it yet, so it holds only what it is built with.
 */
class StoreLifecycleHelper(
    val fragment: GameRoomFragment,
    val viewModel: GameRoomViewModel,
)
