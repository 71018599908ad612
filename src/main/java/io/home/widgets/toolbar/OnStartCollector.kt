/*
 * Collects source and passes each item to block through a FunctionCollector built with 1 and
 * block. collect suspends until source.collect returns.
 */
package io.home.widgets.toolbar

import collectors.FunctionCollector
import app.flow.transform.RenderBuffer

class OnStartCollector(
    private val source: RenderBuffer,
    private val block: suspend (Any?) -> Unit
) {
    suspend fun collect() {
        source.collect(FunctionCollector(1, block))
    }
}
