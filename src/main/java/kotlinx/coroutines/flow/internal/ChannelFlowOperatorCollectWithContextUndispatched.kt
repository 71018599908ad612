package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block run by the operator when it collects in an undispatched context: hands the collector back to the operator.
internal class ChannelFlowOperatorCollectWithContextUndispatched<T>(
    private val owner: ChannelFlowOperator<*, T>
) {

    /**
     * Passes the collector unchanged to the owning operator and suspends until that call returns.
     */
    suspend operator fun invoke(collector: FlowCollector<T>) {
        owner.k(collector)
    }
}
