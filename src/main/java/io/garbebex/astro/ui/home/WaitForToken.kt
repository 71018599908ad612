/*
 * Serves as the continuation for the view model's suspending waitForToken. It keeps the stage, a
 * collector job and the last result between suspensions, and each resume re-enters waitForToken
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.garbebex.astro.ui.home

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WaitForToken(private val viewModel: AstroHomeViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var stage: Int = 0
    var collectorJob: Job? = null
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the stage as a resumed call before re-entry.
        this.stage = stage or Integer.MIN_VALUE
        // Re-enters waitForToken with this object as its continuation
        return (viewModel::waitForToken).startCoroutineUninterceptedOrReturn(this)
    }
}
