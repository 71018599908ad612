package io.garbebex.valtara.ui.game.room

class GameRoomActionHandler(val fragment: GameRoomFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // kind 0 toggles the chat, any other kind handles a low diamond balance on gifting
        when (kind) {
            0 -> {
                // For kind 0 the value must be a Boolean, or this cast throws.
                val enable = value as Boolean
                fragment.viewModel.toggleChat(enable)
            }
            else -> fragment.onGiftLowDiamondBalance()
        }
    }
}
