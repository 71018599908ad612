package app.games.lobby

import app.ui.util2.UiHelpers

class ConsumeJoinGameEffect(
    val effect: BalanceStatus
) : UiHelpers() {

    /**
     * Equality and hash depend only on effect, so two wrappers around equal effects compare equal.
     */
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
