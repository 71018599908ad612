/*
 * Produces the key for a list index by passing the item at that index to keySelector and returning
 * its result.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import app.koin.lambdas.DispatchLambda

import kB.ValueCallback2

import kotlin.jvm.internal.Lambda

class BasicFeatureCatalogItemMapper(val keySelector: DispatchLambda, val items: List<Any?>) : Lambda<Any?>(1), ValueCallback2 {
    override fun invoke(p0: Any?): Any? {
        return keySelector.invoke(items[(p0 as Number).toInt()])
    }
}
