/*
 * ValueHolder2 whose read runs the stored callback with the given Composer on every call.
 */
package state

import androidx.compose.runtime.Composer

import callback.ValueCallback2

data class ComputedValueHolder(private val compute: ValueCallback2) : ValueHolder2 {

    override fun read(composer: Composer): Any? = compute(composer)

}
