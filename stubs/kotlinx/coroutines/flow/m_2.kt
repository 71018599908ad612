// A stand-in for the flow that kotlinx.coroutines' Flow.map makes, under the short name a shrinker
// gave it (kotlinx.coroutines.flow.m_2): each value of the upstream flow goes through transform.
package kotlinx.coroutines.flow

class m_2<T, R>(private val upstream: Flow<T>, private val transform: suspend (T) -> R) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.collect { collector.emit(transform(it)) }
    }
}
