/*
 * Holds the saved stage and result for a suspended emit on a TransformCollector, and each resume
 * stores the result and restarts emit with null and this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.astro.ui.home

import app.flow.TransformCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SubscribeForCallOptionsMapEmit(private val collector: TransformCollector, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var stage: Int = 0
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and leaves the lower stage bits intact.
        this.stage = stage or Integer.MIN_VALUE
        return (collector::emit).startCoroutineUninterceptedOrReturn(null, this)
    }
}
