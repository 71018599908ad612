/*
 * Holds the suspended state of CylaRaFragment.doAfterBound. On resume it stores the result, sets
 * the sign bit of label, and calls doAfterBound again with a null argument and itself.
 */
package io.garbebex.valtara.ui.audio

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DoAfterBoundContinuation(val fragment: CylaRaFragment, completion: ContinuationImpl?) : ContinuationImpl(completion)
{
    var callback: ((Any?, Any?) -> Any?)? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return fragment.doAfterBound(null, this)
    }
}
