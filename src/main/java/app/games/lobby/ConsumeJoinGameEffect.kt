/*
 * UI action that carries one BalanceStatus to a view model; two instances are equal, and hash
 * alike, exactly when their effects are equal.
 */
package app.games.lobby

import mvi.UiAction

class ConsumeJoinGameEffect(
    val effect: BalanceStatus
) : UiAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsumeJoinGameEffect) return false
        if (effect != other.effect) return false
        return true
    }

    override fun hashCode(): Int {
        return effect.hashCode()
    }

    override fun toString(): String {
        return "ConsumeJoinGameEffect(effect=$effect)"
    }
}
