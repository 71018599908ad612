/*
 * Re-emits the upstream flow through a collector that is given `count`, with `kind` choosing the
 * collector. Kind 0 uses a `g_2` built from a fresh `IntRef`. Other kinds wrap the downstream in
 * `IndexedCollector`.
 */
package app.flow.transform

import app.flow.collect.IndexedCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndexedFlow(
    private val upstream: Flow<Any?>,
    private val count: kotlin.Int,
    private val kind: kotlin.Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {

        when(kind) {

            0 -> {
                // A new `IntRef` is made on each collect, so separate collections never share a
                // counter.
                val r = Ref.IntRef()
                val g = kotlinx.coroutines.flow.g_2(r, count, collector)
                upstream.collect(g)
            }

            else -> {

                // The next line casts `upstream` to `IndexedFlow`, so any other upstream throws
                // `ClassCastException`.
                val s = IndexedCollector(collector, count)
                (upstream as IndexedFlow).collect(s)
            }
        }



    }
  }
