/*
 * Acts as a no-argument provider whose kind picks the result. Kind 0 returns the shared default
 * instance, and kind 1 returns sorted fetcher factories paired with their types. Any other kind
 * returns the sorted decoder factories.
 */
package coil3.image

import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import defaults.DefaultInstances
import app.dispatch4.SortComparator

class ProviderInvoker(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return DefaultInstances.instance
            1 -> {
                return ServiceLoaderComponentRegistry.fetchers
                    .sortedWith(SortComparator(5))
                    .mapNotNull { item ->
                        @Suppress("UNCHECKED_CAST")
                        val loaderTarget = item as FetcherServiceLoaderTarget<Any>
                        val factory = loaderTarget.factory()
                        val type = loaderTarget.type()
                        // Fetcher targets whose type is null are dropped, so the result can be
                        // shorter than the registry list.
                        if (type == null) null else factory to type
                    }
            }
            else -> {
                return ServiceLoaderComponentRegistry.decoders
                    .sortedWith(SortComparator(6))
                    .map { (it as DecoderServiceLoaderTarget).factory() }
            }
        }
    }
}
