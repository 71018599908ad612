package io.garbebex.valtara.component.live.game

import io.garbebex.valtara.domain.entity.game.GameSessionError

/**
 * Pairs the underlying failure with its GameSessionError.
 */
class GameException(val throwable: Throwable, val error: GameSessionError) : Throwable() {
    /**
     * Uses the wrapped throwable's message, or an empty string, so this is never null.
     */
    override val message: String
        get() = throwable.message.orEmpty()

    companion object {
        /**
         * A GameException for error alone; the error's name stands as the message.
         */
        fun toException(error: GameSessionError): GameException =
            GameException(Throwable(error.name), error)
    }
}
