/*
 * Runs `block` once after upstream collection finishes. On failure the block gets the exception
 * and a `ThrowingCollector`, and the original exception is then rethrown. On normal completion the
 * block gets null and emits through a `SafeCollector` wrapping the downstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.transform

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.invokeSafely

internal class OnCompletionFlow(private val upstream: Flow<Any?>, private val block: suspend FlowCollector<Any?>.(Throwable?) -> Unit) :Flow<Any?> {


    override suspend fun collect(collector: FlowCollector<Any?>) {

        try {
            upstream.collect(collector)
         } catch (e: Throwable) {

             val f =  ThrowingCollector(e)

             f.invokeSafely(block, e)
             throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)


        // `releaseIntercepted` runs whether or not the block throws, so the safe collector is
        // released on both paths.
        try {
            block(safeCollector, null)
        } catch (e: Throwable) {

            safeCollector.releaseIntercepted()
            throw e
        }

        safeCollector.releaseIntercepted()
    }

}
