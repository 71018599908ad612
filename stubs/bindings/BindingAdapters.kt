// Guava's Futures.getDone under the name the app's code uses (bindings.BindingAdapters.awaitResult): the value
// of a future that is already done, or its failure as an ExecutionException.
package bindings

import com.google.common.util.concurrent.Futures

object BindingAdapters {
    @JvmStatic
    fun awaitResult(future: java.util.concurrent.Future<*>?): Any? = Futures.getDone(future!!)
}
