// A stand-in for Compose's PagerState under the short name a shrinker gave it
// (androidx.compose.foundation.pager.e_2), with the members the app's scroll wrappers read: d first
// visible page, e its offset, c the scroll position, j current page, k the layout info,
// l page count, m page size, n page size with spacing, o the layout result, x the remeasurement.
// Its scroll position is the nested ScrollPosition and k() returns Compose's own PagerLayoutInfo: classes of this package
// under Compose's names (PagerScrollPosition, PagerLayoutInfo) would shadow Compose's and break every pager.
package androidx.compose.foundation.pager

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.State

abstract class e_2 {
    abstract val d: Int
    abstract val e: Int
    abstract val c: ScrollPosition
    abstract val o: State<Any?>
    abstract val x: State<Any?>
    abstract fun j(): Int
    abstract fun k(): PagerLayoutInfo
    abstract fun l(): Int
    abstract fun m(): Int
    abstract fun n(): Int
    abstract suspend fun c(priority: MutatePriority, block: suspend ScrollScope.() -> Unit)

    /** The pager's current page, its offset fraction, the nearest range and the last page key. */
    class ScrollPosition(
        var currentPageState: Any?,
        var offsetFractionState: Any?,
        var nearestRange: Any?,
    ) {
        var lastKey: Any? = null
    }
}
