/*
 * Each call reads countState's current value once and passes it to the callback.
 */
package io.history.internal.ui.order.missing

import androidx.compose.runtime.State as ValueState

internal class MissingHistoryPartCountEffect(
    private val callback: (Int) -> Unit,
    private val countState: ValueState<Int>
) {

    suspend operator fun invoke() {
        callback(countState.value)
    }
}
