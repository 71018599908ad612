/*
 * Ignores its argument and returns null, whatever value it is called with.
 */
package io.garbebex.devtools.ui.features.catalog.compose

import kB.ValueCallback2

import kotlin.jvm.internal.Lambda

object StickyHeaderFeatureNullKey : Lambda<Any?>(1), ValueCallback2 {
    override fun invoke(p0: Any?): Nothing? {
        return null
    }
}
