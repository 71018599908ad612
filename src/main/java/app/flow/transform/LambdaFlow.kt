package app.flow.transform

import kotlinx.coroutines.flow.FlowCollector

/**
 * The two arguments and the result of block are untyped, so callers must cast them.
 */
class  LambdaFlow (private val block: Function2<Any?, Any?, Any?>): kotlinx.coroutines.flow.a_2() {
    // block is the flow's suspending body: it runs on the collector for each collection.
    @Suppress("UNCHECKED_CAST")
    override suspend fun collectSafely(collector: FlowCollector<Any?>) =
        (block as suspend FlowCollector<Any?>.() -> Unit)(collector)
}
