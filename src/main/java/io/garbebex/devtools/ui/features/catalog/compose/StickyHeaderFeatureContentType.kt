/*
 * Yields null as the content type for any index, after looking up that index in items.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import kB.ValueCallback2

import kotlin.jvm.internal.Lambda

class StickyHeaderFeatureContentType(val defaultContentType: StickyHeaderFeatureNullKey, val items: List<Any?>) : Lambda<Any?>(1), ValueCallback2 {
    override fun invoke(p0: Any?): Nothing? {
        // An out-of-range index throws here, before null is returned.
        items[(p0 as Number).toInt()]
        return null
    }
}
