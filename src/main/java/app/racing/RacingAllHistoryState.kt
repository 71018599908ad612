/*
 * Pairs a UI state with a history list; equals compares the state by identity and the history by
 * value.
 */
package app.racing

import io.garbebex.games.domain.entity.UiState

class RacingAllHistoryState(
    val state: UiState,
    val history: List<Any?>,
) {
    /**
     * A list of 5 entries gives 3, and fewer than 2 entries gives 0.
     */
    val startIndex: Int = Math.max(0, history.size - 2)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RacingAllHistoryState) return false
        if (state !== other.state) return false
        if (history != other.history) return false
        return true
    }

    override fun hashCode(): Int {
        val i1 = state.hashCode() * 31
        val i2 = i1 + history.hashCode()
        // The constant false term matches the isRefreshing=false that toString prints.
        return i2 * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "RacingAllHistoryState(state=$state, history=$history, isRefreshing=false)"
    }
}
