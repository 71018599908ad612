/*
 * Collects upstream through a `c_2` collector built from this flow, the downstream collector and a
 * holder.
 */
package app.flow.transform

import app.flow.internal.NullSurrogate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScopedFlow(private val upstream: Flow<Any>, val action: Function2<Any, Any, Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {

        val mdl = Ref.ObjectRef<Any?>()
        // The holder starts at `NullSurrogate.NULL` rather than null and is created per collect
        // call.
        mdl.element = NullSurrogate.NULL
        val c = kotlinx.coroutines.flow.c_2(this, mdl, collector)
        upstream.collect(c)

    }

}
