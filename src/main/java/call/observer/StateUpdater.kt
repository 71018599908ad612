/*
 * Merges one incoming value into the BalanceState held by the live data and writes the merged
 * state back through i; the part not being replaced is copied from the current value read through
 * d.
 */
package call.observer

import androidx.lifecycle.J_2
import balance.Balance
import balance.BalanceState
import functions.ValueCallback2

/**
 * Replaces the balance (variant 0) or the bonus balance (any other variant)
 * in the live state, keeping the other part.
 */
class StateUpdater(val liveData: J_2<BalanceState>, val variant: Int) : ValueCallback2 {
    override operator fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val balance = p1 as Balance
                val current = liveData.d()
                // With no current state, the bonus balance falls back to the BalanceState default.
                val newState = if (current != null) {
                    BalanceState(balance = balance, bonusBalance = current.bonusBalance)
                } else {
                    BalanceState(balance = balance)
                }
                liveData.i(newState)
            }
            else -> {
                // A null bonus reaches the non-null assertion below and throws.
                val bonus = p1 as Int?
                val current = liveData.d()
                val newState = if (current != null) {
                    BalanceState(balance = current.balance, bonusBalance = bonus!!)
                } else {
                    BalanceState(bonusBalance = bonus!!)
                }
                liveData.i(newState)
            }
        }
    }
}
