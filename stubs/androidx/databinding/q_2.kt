// A stand-in for the data-binding runtime's ViewDataBindingKtx.updateStateFlowRegistration: a binding
// watches a flow under a local field id; each value the flow sends, while the binding's lifecycle
// owner is started, marks that field changed.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class q_2 {
    companion object {
        /** updateStateFlowRegistration */
        @JvmStatic
        fun a(binding: ViewDataBinding?, localFieldId: Int, flow: Any?): Boolean {
            if (binding == null) return false
            return binding.updateFlowRegistration(localFieldId, flow)
        }

        /** Starts collecting target for listener, under the listener's lifecycle owner. */
        @JvmStatic
        fun start(listener: r_2, target: Any?) {
            val flow = target as? Flow<*> ?: return
            val owner = listener.lifecycleOwner() ?: return
            val job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { listener.changed(target, 0) }
                }
            }
            listener.flowStop = Runnable { job.cancel() }
        }
    }
}
