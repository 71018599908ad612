/*
 * A `Disposable` that, under the lock of the `h_2` flow it belongs to, clears its own entry from
 * that flow's buffer `h`.
 */
package app.flow.transform

import app.coroutines.ContinuationHolder
import app.coroutines.Disposable

class SlotRelease(
    private val flow: kotlinx.coroutines.flow.h_2,
    private val index: Long,
    private val value: Any?,
    private val continuation: ContinuationHolder
) : Disposable {

    override fun dispose() {

        synchronized(flow) {

            // Indexes below `flow.q()` are left untouched.
            if(index >= flow.q()) {

                val nullSlot = flow.h!!
                // Only clear the slot if it still holds this emitter
                if (nullSlot[index.toInt() and (nullSlot.size - 1)] === this) {
                    FlowFactory.setBufferAt(nullSlot, index, FlowFactory.NO_VALUE)
                    flow.l()
                }
            }
        }
    }
}
