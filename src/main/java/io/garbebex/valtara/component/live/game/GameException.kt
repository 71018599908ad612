package io.garbebex.valtara.component.live.game

import io.garbebex.valtara.domain.entity.game.GameSessionError

/**
 * Pairs the underlying failure with its GameSessionError.
 */
class GameException(val throwable: Throwable, val error: GameSessionError) : Throwable() {
    /**
     * Uses the wrapped throwable's message, or an empty string, so this is never null.
     */
    override val message: String?
        get() = throwable.message.orEmpty()
}
