/*
 * A parameterless operation that casts the applier's current node to k0.d_2 and calls e on it.
 */
package welnoria

import C4.u_2
import Hz.b
import Ua.e_2
import state.W_2

class NodeLifecycleOperation : RecordedOperation() {
    override fun runNodeCallback(
        arguments: b,
        applier: e_2,
        slots: W_2,
        manager: u_2
    ) {
        val currentNode = applier.t()
        (currentNode as k0.d_2).e()
    }

    companion object {
        @JvmField
        val DEFAULT = NodeLifecycleOperation()
    }
}
